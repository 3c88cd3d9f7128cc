/*
 * Forwards a click on a category view to the adapter's onCategoryClicked callback, passing the
 * category and list position fixed when this listener was built.
 */
package com.mobile.pomelo.ui.screens.shop

import android.view.View

import com.mobile.pomelo.domain.model.categories.NavigationCategory

class CategoryClickListener(
    private val adapter: ShopAdapter,
    private val category: NavigationCategory,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> adapter.onCategoryClicked.invoke(category, position)
            else -> adapter.onCategoryClicked.invoke(category, position)
        }
    }
}
