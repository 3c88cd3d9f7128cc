/*
 * Shows the recommended products on the cart screen, one product tile per row. Each tile gets its
 * product, its adapter position, a colour-swatch map shared by all rows, a weak reference to the
 * current navigator and a fixed tracking label. replaceData swaps the whole list and redraws every
 * row. onBindViewHolder sets the spacer views so that only inner edges get spacing.
 */
package com.mobile.pomelo.ui.screens.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.product.tile.ProductTileContract
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemJustForYouProductBinding
import java.lang.ref.WeakReference

class CartJustForYouProductsAdapter(
    private val products: MutableList<Product> = mutableListOf(),
    private val navigatorProvider: () -> ObservableFragmentNavigator?,
) : RecyclerView.Adapter<CartJustForYouProductsAdapter.OneSizeRecommendedProductHolder>() {

    /**
     * The same mutable instance is passed to every bind and is never cleared, not even by
     * replaceData, so its entries outlive data changes.
     */
    private val colorSwatchMap: MutableMap<Int, Pair<Int, List<Product>>> = mutableMapOf()

    class OneSizeRecommendedProductHolder(
        itemView: View,
        private val navigatorProvider: () -> ObservableFragmentNavigator?,
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemJustForYouProductBinding.bind(itemView)

        fun bind(
            product: Product,
            colorSwatchMap: MutableMap<Int, Pair<Int, List<Product>>>,
            showLeftSpace: Boolean = false,
            showRightSpace: Boolean = false,
        ) {
            // The navigator is read from the provider on every bind, so the tile gets whatever
            // navigator is current at that moment. It may be null, and it is held only weakly.
            binding.productTile.setData(
                ProductTileContract.ProductTileData(
                    product = product,
                    position = adapterPosition,
                    colorSwatchMap = colorSwatchMap,
                    observableFragmentNavigatorWeakRef = WeakReference(navigatorProvider.invoke()),
                    trackingMetadata = TrackingMetadata("shoppingbag_just_for_you")
                )
            )

            binding.spaceLeft.visibility = if (showLeftSpace) View.VISIBLE else View.GONE
            binding.spaceRight.visibility = if (showRightSpace) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneSizeRecommendedProductHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The holder keeps the provider rather than a navigator, so a rebind after the navigator
        // changes picks up the new one.
        return OneSizeRecommendedProductHolder(
            inflater.inflate(R.layout.item_just_for_you_product, parent, false),
            navigatorProvider
        )
    }

    fun replaceData(recommendedProducts: List<Product>) {
        products.clear()
        products.addAll(recommendedProducts)
        // Full refresh with no diffing: every visible row is rebound after a replace.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OneSizeRecommendedProductHolder, position: Int) {
        // Spacers come from the position. With 3 items, row 0 gets only a right space, row 1 gets
        // both, and row 2 gets only a left space. A single item gets neither.
        holder.bind(
            products[position],
            colorSwatchMap,
            position != 0,
            position != (itemCount - 1)
        )
    }
}
