/*
 * Keeps the voucher area in step with the cart. It follows the current session's cart through
 * switchMap and, on each cart emission, shows either the applied voucher or the call-to-action,
 * then shows or hides the voucher notice. Results reach the view only between attachView and
 * detachView.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class CartVoucherPresenter(
    private val sessionProvider: CartSessionManager,
) : CartVoucherContract.Presenter {

    private var view: CartVoucherContract.View? = null
    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.clear()
        view = null
    }

    override fun getData() {
        disposables.add(
            sessionProvider.observeSession().switchMap { session ->
                session.observeCart()
            }.applySchedulers()
                .subscribe { cart ->
                    cart.summary?.appliedVoucher?.code.let {
                        // A null or empty code counts as no voucher; the discount text passed
                        // along may still be null.
                        if (it.isNullOrEmpty()) view?.showVoucherCta() else view?.showVoucherApplied(
                            it,
                            cart.summary?.appliedVoucher?.discountFormatted
                        )
                    }

                    // A null message shows as an empty string, and isInfo is true only for type
                    // "info"; when there is no notice, the warning is hidden.
                    cart.summary?.notice?.voucher?.run {
                        view?.showVoucherWarning(message ?: "", this.type == "info")
                    } ?: view?.hideVoucherWarning()
                }
        )
    }

    override fun attachView(view: CartVoucherContract.View) {
        this.view = view
    }
}
