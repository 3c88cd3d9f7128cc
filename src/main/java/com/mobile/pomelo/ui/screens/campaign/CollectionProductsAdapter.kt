/*
 * Shows a list of products in a RecyclerView, filling each row's product tile with the product,
 * its adapter position, a swatch map shared by every row, a weak reference to the navigator and
 * tracking metadata holding the product's recommendation id. onCreateViewHolder inflates a row and
 * passes the navigator to its holder, and onBindViewHolder hands the holder the product at that
 * position plus the adapter's single swatch map. replaceData swaps the whole list and redraws all
 * rows.
 */
package com.mobile.pomelo.ui.screens.campaign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.product.tile.ProductTileContract
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemCollectionProductBinding
import java.lang.ref.WeakReference

class CollectionProductsAdapter(
    private var products: List<Product>,
    private val getNavigator: ObservableFragmentNavigator,
) : RecyclerView.Adapter<CollectionProductsAdapter.CollectionProductViewHolder>() {
    class CollectionProductViewHolder(itemView: View, private val getNavigator: ObservableFragmentNavigator) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemCollectionProductBinding.bind(itemView)

        fun bind(product: Product, colorSwatchMap: MutableMap<Int, Pair<Int, List<Product>>>) {
            binding.productTile.setData(
                ProductTileContract.ProductTileData(
                    product = product,
                    position = adapterPosition,
                    colorSwatchMap = colorSwatchMap,
                    observableFragmentNavigatorWeakRef = WeakReference(getNavigator),
                    trackingMetadata = TrackingMetadata(recommendationId = product.idRecommendation),
                ),
            )
        }
    }

    /**
     * Created once per adapter and passed into every bind, so all tiles read and write the same
     * map; replaceData does not touch it, so its entries stay when the list is replaced.
     */
    private val colorSwatchMap = mutableMapOf<Int, Pair<Int, List<Product>>>()

    override fun getItemCount(): Int = products.size

    fun replaceData(products: List<Product>) {
        this.products = products
        // With no per-item diff, every visible row rebinds against the new list, even if only one
        // product changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CollectionProductViewHolder, position: Int) {
        holder.bind(products[position], colorSwatchMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionProductViewHolder {
        return CollectionProductViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_collection_product, parent, false),
            getNavigator = getNavigator,
        )
    }
}
