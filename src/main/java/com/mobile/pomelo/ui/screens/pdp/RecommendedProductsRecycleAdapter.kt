package com.mobile.pomelo.ui.screens.pdp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.product.tile.ProductTileContract
import com.mobile.pomelo.ui.screens.product.tile.ProductTileLayout
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.v1.presentation.databinding.ItemProductTileBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemProductTileRowBinding
import java.lang.ref.WeakReference

/**
 * Product tiles of a recommendation list (search results, similar products, shop the look).
 * Shop the look shows each tile as a row; the other lists use the grid tile. Without tracking
 * metadata, the tiles report [refType] and [refId].
 */
class RecommendedProductsRecycleAdapter(
    private var products: List<Product>,
    private val navigatorRef: WeakReference<ObservableFragmentNavigator>,
    refType: String? = null,
    refId: String? = null,
    private val isShopTheLook: Boolean = false,
    private val trackingMetadata: TrackingMetadata = TrackingMetadata(refType, refId),
) : RecyclerView.Adapter<RecommendedProductsRecycleAdapter.TileViewHolder>() {

    /** One map shared by every tile, so a chosen colour swatch survives recycling. */
    private val colorSwatchMap = HashMap<Int, Pair<Int, List<Product>>>()

    fun update(products: List<Product>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (isShopTheLook) {
            ItemProductTileRowBinding.inflate(inflater, parent, false).let { TileViewHolder(it.productTile, it.root) }
        } else {
            ItemProductTileBinding.inflate(inflater, parent, false).let { TileViewHolder(it.productTile, it.root) }
        }
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        holder.tile.setData(
            ProductTileContract.ProductTileData(
                products[position],
                position,
                colorSwatchMap,
                navigatorRef,
                trackingMetadata.copy(clickPosition = position)
            )
        )
    }

    class TileViewHolder(val tile: ProductTileLayout, root: View) : RecyclerView.ViewHolder(root)
}
