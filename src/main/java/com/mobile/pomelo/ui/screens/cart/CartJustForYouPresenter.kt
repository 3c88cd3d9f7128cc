/*
 * Decides whether the cart shows recommendations by watching the current cart session. Each new
 * session switches the stream to that session's combined cart, address and payment method, and
 * every emission cancels the previous load before hiding the section or loading again. detachView
 * clears all subscriptions and nulls the view, so late results are dropped.
 */
package com.mobile.pomelo.ui.screens.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.usecases.cart.GetJustForYouUseCase
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class CartJustForYouPresenter(
    private val cartSessionManager: CartSessionManager,
    private val getJustForYouUseCase: GetJustForYouUseCase
) : CartJustForYouContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }
    private var view: CartJustForYouContract.View? = null
    /**
     * Holds the latest recommendation load so that a newer cart emission can cancel it before its
     * result reaches the view.
     */
    private var justForYouDisposable: Disposable? = null

    override fun attachView(view: CartJustForYouContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
        compositeDisposable.clear()
    }

    override fun onProductClicked(product: Product, clickPosition: Int) {
        view?.showProductDetails(product, clickPosition)
    }

    /**
     * combineLatest emits only after all three sources have emitted once, then on any change; an
     * error hides the section and ends the stream until subscribe is called again.
     */
    override fun subscribeToCartSession() {
        compositeDisposable += cartSessionManager.observeSession()
            .switchMap { session ->
                Observables.combineLatest(
                    session.observeCart(),
                    session.observeAddress(),
                    session.observePaymentMethod()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (cart, address, paymentMethod) ->
                justForYouDisposable?.dispose()
                // Recommendations are loaded only for a filled cart without address and payment method
                if (cart.items.isNullOrEmpty() || address != AddressModel.NONE || paymentMethod != PaymentMethodDTO.NONE) {
                    // For example, a cart with two items but a saved address hides the section,
                    // while the same cart with NONE address and payment method loads products.
                    view?.hideJustForYouProducts()
                } else {
                    loadJustForYouProducts()
                }
            }, {
                view?.hideJustForYouProducts()
            })
    }

    private fun loadJustForYouProducts() {
        compositeDisposable += getJustForYouUseCase()
            .applySchedulers()
            .subscribe({
                when {
                    it.isNullOrEmpty() -> view?.hideJustForYouProducts()
                    else -> view?.showJustForYouProducts(it)
                }
            }, {
                view?.hideJustForYouProducts()
            }).also { justForYouDisposable = it }
    }
}
