/*
 * Forwards a click on its view to the tile layout's presenter, passing the add-to-bag flag fixed
 * at construction.
 */
package com.mobile.pomelo.ui.screens.product.tile

import android.view.View

class AddToBagClickListener(val layout: ProductTileExtendedLayout, val addToBagFlag: Boolean) : View.OnClickListener {

    override fun onClick(view: View) {
        layout.presenter.onAddToBagClicked(addToBagFlag)
    }
}
