/*
 * Drives the bank-transfer payment view from a parent `PaymentMethod` that the caller must assign
 * before `presentBanks` is called. `presentBanks` maps that method's children into DTOs for the
 * view and shows or hides a warning based on its note. When the user picks one of those DTOs,
 * three bank-transfer types get a bank-details display and every other type gets the generic
 * selected-method display.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.mappers.PaymentMethodToDTOMapper
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter

class BankTransferPresenter(
    private val paymentMethodMapper: PaymentMethodToDTOMapper
) : PomeloBaseMvpPresenter<CartHostView.BankTransferView>() {

    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`, so
     * `presentBanks` depends on it being set first.
     */
    lateinit var paymentMethod: PaymentMethod

    fun onPaymentClicked() {
        view?.showConfirmButton()
    }

    fun presentBanks() {
        view?.let { view ->
            view.showPaymentMethods(paymentMethod.children?.map(paymentMethodMapper::invoke) ?: emptyList())
        }

        paymentMethod.note.let { text ->
            if (text.isNullOrEmpty()) {
                view?.hideWarning()
            } else {
                view?.showWarning(text)
            }
        }

    }

    fun updateBankTransferPaymentSelected(paymentMethod: PaymentMethodDTO) {
        // Only these three types show bank details; any other type, including other transfer
        // types, falls to the generic display.
        if (paymentMethod.paymentStrategyType == PaymentTypes.Type.MT_BNI_BANK_TRANSFER ||
                paymentMethod.paymentStrategyType == PaymentTypes.Type.MT_BCA_BANK_TRANSFER ||
                paymentMethod.paymentStrategyType == PaymentTypes.Type.MT_MANDIRI_BANK_TRANSFER) {
            view?.showBankDetails(paymentMethod)
        } else {
            view?.showSelectedPaymentMethod(paymentMethod)
        }
    }
}
