package com.mobile.pomelo.presentation.view.controllers.freegift

import android.view.View

// Action 0 navigates back; any other action adds the gift with its first attribute to the cart.
class FreeGiftDetailClickListener(
    val fragment: FreeGiftDetailFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.activity?.onBackPressed()
            }
            else -> {
                // Nothing is added unless the gift has a product id and its first attribute has an
                // id. Only that first attribute is sent.
                fragment.freeGift?.idProduct?.toInt()?.let { idProduct ->
                    val idProductAttribute = fragment.freeGift?.attributes?.firstOrNull()?.idProductAttribute?.toInt() ?: return
                    fragment.presenter.addGiftToCart(idProduct, idProductAttribute)
                }
            }
        }
    }
}
