/*
 * Holds the cart's address and payment row and forwards its user actions to the presenter. Its
 * init block connects each callback of the address and payment layouts to the presenter method of
 * the same purpose. This wiring happens once, when the holder is created, and is not repeated on
 * bind.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.v1.presentation.databinding.ItemCartAddressPaymentBinding

class CartAddressPaymentHolder(itemView: View, presenter: CartDetailsPresenter) :
    RecyclerView.ViewHolder(itemView) {

    val binding = ItemCartAddressPaymentBinding.bind(itemView)

    init {
        // Changing the address opens the shipping-method handler, not an address-specific one.
        binding.layoutCartAddress.onChangeAddressClicked = presenter::onChangeShippingMethodClicked
        binding.layoutCartPayment.onChangeClicked = presenter::onChangePaymentMethodClicked
        binding.layoutCartPayment.onChangePickupConfirmCardClicked = presenter::onChangePickupConfirmCardClicked
        binding.layoutCartPayment.onNoShowFeeConsentCheckChanged = presenter::onNoShowFeeConsentCheckChanged
        binding.layoutCartPayment.onNoShowFeeInfoClicked = presenter::onNoShowFeeInfoClicked
        binding.layoutCartPayment.onPaymentInfoClicked = presenter::onPaymentInfoClicked
    }
}
