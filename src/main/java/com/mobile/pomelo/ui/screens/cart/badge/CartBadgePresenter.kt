/*
 * Loads the cart item count through the use case and turns it into badge text for the attached
 * view. A tap only asks the view to open the cart. Each subscription is collected so that
 * detaching cancels any load still pending.
 */
package com.mobile.pomelo.ui.screens.cart.badge

import com.mobile.pomelo.domain.usecases.cart.GetCartCountUsecase
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class CartBadgePresenter(
    private val getCartCountUsecase: GetCartCountUsecase
) : BaseDefaultPresenter<CartBadgeContract.View>(), CartBadgeContract.Presenter {
    private val disposables = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        // clear rather than dispose, so the same presenter can subscribe again after the view
        // reattaches.
        disposables.clear()
    }

    override fun getCartCount() {
        disposables.add(
            getCartCountUsecase()
                .applySchedulers()
                .subscribe({
                    // Counts are capped for display: 150 shows "99+", 5 shows "5", and 0 or a
                    // negative count gives null, which the view treats as hidden.
                    view?.showCartCount(
                        if (it > 99) {
                            "99+"
                        } else if (it <= 0) {
                            null
                        } else {
                            it.toString()
                        }
                    )
                }, {
                    // A failed load is shown the same way as an empty cart.
                    view?.showCartCount(null)
                })
        )
    }

    override fun onClick() {
        view?.showCart()
    }

    companion object

}
