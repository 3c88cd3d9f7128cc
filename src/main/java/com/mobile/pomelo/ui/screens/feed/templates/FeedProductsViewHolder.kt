/*
 * Shows a feed row built from the first item of a FeedModel: a title, a subtitle, an optional
 * call-to-action button and a two-column grid of products. bind() fills the texts and wires the
 * button to onFeedClicked with tracking metadata. It then hands the row position, reference id and
 * product list to the nested ProductsAdapter, whose products setter refreshes the grid. Each grid
 * cell passes its product, its own position, a per-holder state map and tracking metadata to a
 * product tile view. Tracking positions are 1-based throughout.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.screens.product.tile.ProductTileContract
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedProductBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedProductsListBinding
import java.lang.ref.WeakReference
import kotlin.properties.Delegates.observable

class FeedProductsViewHolder(
    view: View,
    private val onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
    fragmentNavigator: ObservableFragmentNavigator
) : RecyclerView.ViewHolder(view), FeedContract.FeedViewHolder, FeedContract.TrackableViewHolder {

    override val impressionTrackingValue: String = "Fast Selling"

    override var feedModel: FeedModel? = null

    private val binding = ItemFeedProductsListBinding.bind(itemView)

    private val productsAdapter = ProductsAdapter(fragmentNavigator)

    init {
        with(binding.rv) {
            // Nested scrolling is off so the inner grid does not take scroll gestures from the
            // outer feed.
            layoutManager = GridLayoutManager(binding.root.context, GRID_SPAN)
            adapter = productsAdapter
            isNestedScrollingEnabled = false
        }
    }

    override fun bind(feed: FeedModel) {
        feedModel = feed
        // Only the first item is shown; when items is empty, item is null and every text passed to
        // setTextVisibility is null.
        val item = feed.items.firstOrNull()
        binding.tvTitle.setTextVisibility(item?.title)
        binding.tvSubtitle.setTextVisibility(item?.subtitle)
        binding.button.setTextVisibility(item?.cta?.title)

        // The listener is replaced on every bind, so it always uses the item from the latest bind.
        // With 6 products and a holder at adapter position 3, the metadata gets 7 and 4.
        binding.button.onThrottleClick {
            if (item == null) return@onThrottleClick
            val cta = item.cta ?: return@onThrottleClick
            onFeedClicked(cta, TrackingMetadata("app_feed", item.id, productsAdapter.itemCount + 1, adapterPosition + 1))
        }

        // refId and feedPosition are assigned before products, because assigning products calls
        // notifyDataSetChanged and the rebinds that follow read these two fields.
        productsAdapter.feedPosition = adapterPosition
        // A null item gives an empty refId and an empty product list, which clears the grid.
        productsAdapter.refId = item?.id.orEmpty()
        productsAdapter.products = item?.products.orEmpty()
    }

    companion object {
        const val GRID_SPAN = 2

        fun create(
            parent: ViewGroup,
            onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
            fragmentNavigator: ObservableFragmentNavigator
        ): FeedProductsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the item view itself; the parent
            // is still passed so layout params are resolved.
            val markupView = inflater.inflate(R.layout.item_feed_products_list, parent, false)

            return FeedProductsViewHolder(markupView, onFeedClicked, fragmentNavigator)
        }
    }

    class ProductsAdapter(private val fragmentNavigator: ObservableFragmentNavigator) : RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {
        var refId = ""
        var feedPosition = 0

        /**
         * Every assignment, even of an equal list, redraws the whole grid, because the observer
         * always calls notifyDataSetChanged.
         */
        var products by observable<List<Product>>(emptyList()) { _, _, _ -> notifyDataSetChanged() }

        override fun getItemCount() = products.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = products[position]
            holder.bind(item, refId, feedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.create(parent, fragmentNavigator)
        }

        class ViewHolder(view: View, private val fragmentNavigator: ObservableFragmentNavigator) : RecyclerView.ViewHolder(view) {
            companion object {
                fun create(parent: ViewGroup, fragmentNavigator: ObservableFragmentNavigator): ViewHolder {
                    val inflater = LayoutInflater.from(parent.context)
                    val markupView = inflater.inflate(R.layout.item_feed_product, parent, false)
                    return ViewHolder(markupView, fragmentNavigator)
                }
            }

            /**
             * The map belongs to this cell holder and is kept when the holder is recycled for
             * another product; the same instance is handed to the tile on every bind.
             */
            private val tileStates = hashMapOf<Int, Pair<Int, List<Product>>>()

            fun bind(item: Product, refId: String, feedPosition: Int) {
                val binding = ItemFeedProductBinding.bind(itemView)

                // Both positions are turned 1-based for tracking: the first tile in a row at feed
                // position 2 gets 1 and 3. The navigator is passed inside a WeakReference.
                binding.product.setData(
                    ProductTileContract.ProductTileData(
                        item,
                        adapterPosition,
                        tileStates,
                        WeakReference(fragmentNavigator),
                        TrackingMetadata("app_feed", refId, adapterPosition + 1, feedPosition + 1)
                    )
                )
            }
        }
    }
}
