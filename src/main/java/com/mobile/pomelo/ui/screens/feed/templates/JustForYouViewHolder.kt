/*
 * Shows a feed entry as a horizontal carousel of product tiles that ends in one closing tile. bind
 * uses only the entry's first item: its title and subtitle go to the header, and its id and
 * products go to the nested adapter along with the holder's own feed position. Setting the
 * products redraws the whole carousel. The shared carouselMap, keyed by feed id, records the first
 * visible index each time scrolling stops, so a recycled holder scrolls back to that index on
 * bind. Tapping the closing tile sends a JUST_FOR_YOU call to action with tracking data.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.screens.product.tile.ProductTileContract
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedJustForYouBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedJustForYouLastBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedJustForYouListBinding
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

@StabilityInferred(0)
class JustForYouViewHolder(
    view: View,
    fragmentNavigator: ObservableFragmentNavigator,
    onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
    private val carouselMap: HashMap<String, Int>
) : RecyclerView.ViewHolder(view),
    FeedContract.FeedViewHolder,
    FeedContract.TrackableViewHolder {
    override val impressionTrackingValue: String = "Just For You"
    override var feedModel: FeedModel? = null
    private val binding = ItemFeedJustForYouListBinding.bind(itemView)

    /**
     * Set on every bind and read by the scroll listener as the key for the saved index, so it must
     * be assigned before any scroll settles.
     */
    internal lateinit var feedId: String
    /**
     * One adapter per holder, reused across binds; bind only swaps its fields.
     */
    private val adapter = JustForYouAdapter(fragmentNavigator, onFeedClicked)

    init {
        binding.rv.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rv.adapter = adapter
        // Keeps the inner horizontal list out of nested scrolling with the vertical feed that
        // contains it.
        binding.rv.isNestedScrollingEnabled = false
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled list is saved, not every frame of a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    carouselMap[feedId] = ViewUtils.getFirstVisibleItemPos(binding.rv)
                }
            }
        })
    }

    override fun bind(feed: FeedModel) {
        feedModel = feed
        feedId = feed.id

        // With no item, the title and subtitle are set to empty text.
        binding.tvTitle.setTextVisibility(feed.items.firstOrNull()?.title ?: "")
        binding.tvSubtitle.setTextVisibility(feed.items.firstOrNull()?.subtitle ?: "")

        (carouselMap[feedId] ?: 0).let {
            binding.rv.scrollToPosition(it)
        }

        // With no first item, refId is empty and the product list is empty, so the carousel shows
        // only the closing tile.
        with(feed.items.firstOrNull()) {
            // The outer holder's position in the feed, sent one-based in tracking by both tile
            // kinds.
            adapter.feedPosition = adapterPosition
            adapter.refId = this?.id ?: ""
            adapter.products = this?.products ?: emptyList()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            fragmentNavigator: ObservableFragmentNavigator,
            onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
            carouselMap: HashMap<String, Int>
        ): JustForYouViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feed_just_for_you_list, parent, false)
            return JustForYouViewHolder(view, fragmentNavigator, onFeedClicked, carouselMap)
        }
    }

    class JustForYouAdapter(
        private val fragmentNavigator: ObservableFragmentNavigator,
        private val onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Shared by every product tile in this carousel and kept across product list changes.
         */
        private val colorSwatchMap = hashMapOf<Int, Pair<Int, List<Product>>>()
        var refId = ""
        var feedPosition = 0

        /**
         * Any new list redraws every tile at once, since the whole set is replaced.
         */
        var products by Delegates.observable(emptyList<Product>()) { _, _, _ ->
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            // One slot more than there are products, for the closing tile. Three products give
            // four slots, and an empty list still gives one.
            return products.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            // Only the final slot is LAST. With 3 products, position 3 is LAST and positions 0 to
            // 2 are REGULAR.
            val isLastPos = position == itemCount - 1
            return if (isLastPos) ProductViewType.LAST.ordinal else ProductViewType.REGULAR.ordinal
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The closing tile shows the cover of the first product, not the last one.
            val lastItem = products.firstOrNull()
            // Regular slots always index inside products. Only the last slot falls back to
            // lastItem, which is null when there are no products.
            val item = if (position < itemCount - 1) products[position] else lastItem
            when (holder) {
                is JustForYouLastViewHolder -> {
                    holder.bind(lastItem, refId, feedPosition)
                }
                is JustForYouProductViewHolder -> {
                    item?.let {
                        holder.bind(item, colorSwatchMap, refId, feedPosition)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ProductViewType.REGULAR.ordinal -> JustForYouProductViewHolder.create(parent, fragmentNavigator)
                ProductViewType.LAST.ordinal -> JustForYouLastViewHolder.create(parent, onFeedClicked)
                else -> EmptyViewHolder.create(parent)
            }
        }

        class JustForYouProductViewHolder(view: View, private val fragmentNavigator: ObservableFragmentNavigator) :
            RecyclerView.ViewHolder(view) {
            fun bind(item: Product, colorSwatchMap: HashMap<Int, Pair<Int, List<Product>>>, refId: String, feedPosition: Int) {
                // Tracking positions are one-based. The tile at index 0 reports 1, and a
                // feedPosition of 2 is sent as 3. The raw index still goes into the tile data.
                val normalizedPosition = adapterPosition + 1
                ItemFeedJustForYouBinding.bind(itemView).product.setData(
                    ProductTileContract.ProductTileData(
                        item, adapterPosition, colorSwatchMap,
                        WeakReference(fragmentNavigator), TrackingMetadata("app_feed", refId, normalizedPosition, feedPosition + 1)
                    )
                )
            }

            companion object {
                fun create(parent: ViewGroup, fragmentNavigator: ObservableFragmentNavigator): JustForYouProductViewHolder {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_feed_just_for_you, parent, false)
                    return JustForYouProductViewHolder(view, fragmentNavigator)
                }
            }
        }

        class JustForYouLastViewHolder(view: View, private val onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit) :
            RecyclerView.ViewHolder(view) {
            fun bind(item: Product?, refId: String, feedPosition: Int) {
                val binding = ItemFeedJustForYouLastBinding.bind(itemView)

                // With no product or no cover image, the image view is not touched, so a recycled
                // view may keep an earlier picture.
                item?.images?.cover?.let {
                    binding.iv.load(it)
                }
                // The listener is set again on every bind. It reads adapterPosition at tap time,
                // so it reports the tile's position at that moment, one-based.
                binding.root.onThrottleClick {
                    onFeedClicked(
                        FeedModel.Cta(FeedModel.Cta.Type.JUST_FOR_YOU, "", ""),
                        TrackingMetadata("app_feed", refId, adapterPosition + 1, feedPosition + 1)
                    )
                }
            }

            companion object {
                fun create(
                    parent: ViewGroup,
                    onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit
                ): JustForYouLastViewHolder {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_feed_just_for_you_last, parent, false)
                    return JustForYouLastViewHolder(view, onFeedClicked)
                }
            }
        }
    }
}
