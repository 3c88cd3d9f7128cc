/*
 * Binds reactive cart-session streams to the address view. `getData` starts four subscriptions:
 * address, carriers, pickup date and the cart's shipping notice. Each one switches onto whichever
 * session is current and pushes the result to the view through `applySchedulers`. Updates reach
 * the view only between `attachView` and `detachView`, and `detachView` disposes every
 * subscription.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.carrier.CarrierModel
import com.mobile.pomelo.domain.model.pickup.PickUpDate
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class CartAddressPresenter(
    sessionProvider: CartSessionManager
) : CartAddressContract.Presenter {

    private var view: CartAddressContract.View? = null
    private val sessionManager = sessionProvider
    /**
     * Holds every subscription `getData` creates; it is cleared on detach and at the start of each
     * `getData` call.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(view: CartAddressContract.View) {
        this.view = view
    }

    override fun detachView() {
        disposables.clear()
        view = null
    }

    override fun getData() {
        // Clearing first keeps repeated `getData` calls from stacking duplicate subscriptions that
        // would update the view twice.
        disposables.clear()

        disposables.add(sessionManager.observeSession()
            .switchMap { it.observeAddress() }
            .applySchedulers()
            .subscribe {
                // `AddressModel.NONE` marks a missing address and hides the section instead of
                // showing an empty one.
                if (it == AddressModel.NONE) {
                    view?.hideAddress()
                } else {
                    view?.showAddress(it)
                }
            })

        disposables.add(sessionManager.observeSession()
            .switchMap { it.observeCarriers() }
            .applySchedulers()
            .subscribe {
                // An empty carrier list is ignored, so the view keeps whatever carriers it showed
                // last.
                if (!it.isEmpty()) {
                    // The selected id is read from the session at emission time, not from the
                    // stream, so it reflects the latest `saveSelectedCarrier` call.
                    view?.showCarriers(it, sessionManager.session.selectedCarrier)
                }
            })

        disposables.add(sessionManager.observeSession()
            .switchMap { it.observePickUpDate() }
            .applySchedulers()
            .subscribe {
                if (it == PickUpDate.NONE) {
                    view?.hidePickUpDate()
                } else {
                    view?.showPickUpDate(it)
                }
            })

        disposables.add(sessionManager.observeSession()
            .switchMap { it.observeCart() }
            .applySchedulers()
            .subscribe { cart ->
                val message = cart.summary?.notice?.shipping?.message
                // A null anywhere in the summary, notice and shipping chain counts as no message
                // and hides it.
                if (message.isNullOrEmpty()) {
                    view?.hideShippingMessage()
                } else {
                    view?.showShippingMessage(message)
                }
            })
    }

    override fun selectCarrier(carrierModel: CarrierModel) {
        // Only the carrier id is stored; the view is not refreshed here.
        sessionManager.session.saveSelectedCarrier(carrierModel.idCarrier)
    }
}
