/*
 * Sends a click to one of several adapters, chosen by the type code given at construction. Codes 0
 * and 2 pass a brand click to an adapter, code 1 updates the color swatch selection, and any other
 * code goes to CategoryAdapter.a. The target and item are stored untyped and only cast in onClick,
 * so the type code must match the adapter and item passed in, or the cast throws when the view is
 * clicked.
 */
package com.mobile.pomelo.ui.screens.brands

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.mappers.Variations
import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.model.categories.NavigationTopBrand
import com.mobile.pomelo.ui.screens.product.tile.ColorSwatchesAdapter
import com.mobile.pomelo.ui.screens.shop.ShopAdapter
import com.pritanor.android.smartechappinbox.views.adapter.CategoryAdapter

class AdapterClickListener(
    val target: RecyclerView.Adapter<*>,
    val item: Any,
    val position: Int,
    val type: Int
) : View.OnClickListener {

    /**
     * Fixes the type code at 3, so clicks built through this constructor take the else branch.
     */
    constructor(
        target: CategoryAdapter,
        position: Int,
        item: CategoryAdapter.CategoryViewHolder
    ) : this(target, item, position, 3)

    override fun onClick(view: View?) {
        when (type) {
            0 -> (target as BrandsAdapter).onBrandClick(
                item as NavigationCategory,
                position
            )
            1 -> {
                val adapter = target as ColorSwatchesAdapter
                adapter.selectedProductId = (item as Variations).idProduct
                // The selected id is stored before the full refresh, so the rebind sees it. The
                // callback runs afterwards, and it is skipped when it is null.
                adapter.notifyDataSetChanged()
                adapter.onColorSwatchClick?.invoke(position)
            }
            2 -> (target as ShopAdapter).onBrandClick(
                item as NavigationTopBrand,
                position
            )
            else -> CategoryAdapter.a(
                target as CategoryAdapter,
                position,
                item as CategoryAdapter.CategoryViewHolder,
                view
            )
        }
    }
}
