package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.v1.presentation.databinding.ItemCartAddressPaymentBinding

class CartAddressPaymentHolder(itemView: View, presenter: CartDetailsPresenter) :
    RecyclerView.ViewHolder(itemView) {

    val binding = ItemCartAddressPaymentBinding.bind(itemView)

    /**
     * Listeners are attached once at creation, not per bind, so each tap goes straight to the
     * presenter for as long as this holder lives.
     */
    init {
        binding.layoutCartAddress.setOnChangeAddressClicked(presenter::onChangeShippingMethodClicked)
        binding.layoutCartPayment.setOnChangeClicked(presenter::onChangePaymentMethodClicked)
        binding.layoutCartPayment.setOnChangePickupConfirmCardClicked(presenter::onChangePickupConfirmCardClicked)
        binding.layoutCartPayment.setOnNoShowFeeConsentCheckChanged(presenter::onNoShowFeeConsentCheckChanged)
        binding.layoutCartPayment.setOnNoShowFeeInfoClicked(presenter::onNoShowFeeInfoClicked)
        binding.layoutCartPayment.setOnPaymentInfoClicked(presenter::onPaymentInfoClicked)
    }
}
