/*
 * Loads the bank account for the selected payment method and shows it with the method's
 * description, and forwards a pay-by-transfer click to the view. Callers must set paymentMethod
 * before presentBank; if it is null, no request is made. The loaded account is kept in
 * bankAccount.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.orderhistory.BankAccount
import com.mobile.pomelo.domain.usecases.cart.GetBankAccountUsecase
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.ui.util.applySchedulers

class ManualBankTransferDetailsPresenter(
        private val getBankAccountUsecase: GetBankAccountUsecase
) : PomeloBaseMvpPresenter<CartHostView.ManualBankTransferDetailsView>() {
    var paymentMethod: PaymentMethodDTO? = null
    var bankAccount: BankAccount? = null

    fun onPayByTransferClicked() {
        view?.showSelectedPaymentMethod(paymentMethod)
    }

    fun presentBank() {
        // If the strategy type is missing, the request key falls back to an empty string.
        paymentMethod?.let {paymentMethodDTO ->
            getBankAccountUsecase(
                    GetBankAccountUsecase.RequestValue(
                            paymentMethodDTO.paymentStrategyType?.typeKeyName ?: ""
                    )
            ).applySchedulers()
                    .doOnSubscribe { showLoading(true) }
                    .subscribe({
                        bankAccount = it
                        // Line breaks are stripped from the description so it shows as one line.
                        view?.showBankDetails(
                                paymentMethodDTO.desc1?.replace("\n", ""),
                                bankAccount
                        )
                        showLoading(false)
                    },{
                        // On failure the error is shown, loading is hidden and the fragment is
                        // closed.
                        showError(it)
                        showLoading(false)
                        view?.closeFragment()
                    })
        }
    }
}
