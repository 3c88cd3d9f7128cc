/*
 * Routes a click on a cart details view to its fragment's presenter: type 0 opens the wishlist,
 * and any other type presents cart details with true.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.view.View

class CartDetailsClickListener(val viewObj: CartDetailsFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                viewObj.presenter.openWishlist()
            }

            else -> {
                viewObj.presenter.presentCartDetails(true)
            }
        }
    }

}
