/*
 * Presents the cart's payment section. getData follows the session's payment method stream and
 * either hides payment info or shows the chosen method with the cart's free-order flag. The latest
 * method is cached in paymentMethodDTO, so onChangePaymentClicked can pass it to the payment
 * methods screen and log an analytics event for its strategy. The other handlers forward taps to
 * the view, and the consent checkbox drives both its error message and the details button.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.cart.isFreeOrder
import com.mobile.pomelo.domain.paymentGateway.factories.PaymentStrategyFactory
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PayByNonePaymentStrategy
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.CompositeDisposable

class CartPaymentPresenter(
    private val sessionProvider: CartSessionManager,
    private val analyticsManager: AnalyticsManager,
    private val paymentStrategyFactory: PaymentStrategyFactory
) : CartPaymentContract.Presenter {

    private var view: CartPaymentContract.View? = null

    private val disposables = CompositeDisposable()

    /**
     * This is null until the first emission. A tap before that opens the methods screen with null
     * and logs nothing.
     */
    var paymentMethodDTO: PaymentMethodDTO? = null

    override fun attachView(view: CartPaymentContract.View) {
        this.view = view
    }

    override fun detachView() {
        disposables.clear()
        view = null
    }

    override fun getData() {
        // Drops any earlier subscription so that repeated calls don't stack duplicate updates.
        disposables.clear()
        // The lambda receives the emitted session, and switchMap replaces its payment-method
        // stream whenever a new session arrives.
        disposables.add(
            sessionProvider.observeSession()
                .switchMap { selectedAddressDTO ->
                    selectedAddressDTO.observePaymentMethod()
                }
                .applySchedulers()
                .subscribe { paymentMethodChosen ->
                    paymentMethodDTO = paymentMethodChosen
                    // The cached method updates even without a view. Only the view calls are
                    // skipped.
                    if (view != null) {
                        // Payment info is hidden when no method is chosen, and also when the
                        // session's strategy is PayByNonePaymentStrategy, even if a method is set.
                        if (paymentMethodChosen == PaymentMethodDTO.NONE || sessionProvider.session.paymentStrategy is PayByNonePaymentStrategy) {
                            view?.hidePaymentInfo()
                        } else {
                            view?.showUpdatedPaymentMethod(
                                sessionProvider.session.cart.isFreeOrder(),
                                paymentMethodChosen
                            )
                        }
                    }
                }
        )
    }

    override fun onChangePaymentClicked() {
        view?.showPaymentMethodsScreen(paymentMethodDTO)
        // The screen opens first in every case. Tracking happens only when a cached method has a
        // non-null strategy type.
        paymentMethodDTO?.paymentStrategyType?.let { paymentStrategyType ->
            val strategy = paymentStrategyFactory.getPaymentStrategy(paymentStrategyType)
            analyticsManager.trackChangedPaymentMethod(strategy)
        }
    }

    override fun onChangePickupConfirmCardClicked() {
        view?.showPickupConfirmCards()
    }

    override fun onNoShowFeeInfoClicked() {
        view?.showNoShowFeeDialog()
    }

    override fun onNoShowFeeConsentCheckChanged(isChecked: Boolean) {
        // Checking the box hides the error and unchecking shows it. The details button's enabled
        // state always mirrors the checkbox.
        if (isChecked) view?.hideNoShowFeeConsentError() else view?.showNoShowFeeConsentError()
        view?.showCartDetailsButton(isChecked)
    }

    override fun onPaymentInfoClicked() {
        view?.showPaymentInfoDialog()
    }
}
