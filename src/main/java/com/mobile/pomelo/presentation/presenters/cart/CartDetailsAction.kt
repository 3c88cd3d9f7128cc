/*
 * Rx Action that picks a presenter call by kind. Kind 2 shows the wishlist-moved snackbar, and is
 * skipped while the presenter's view is null. Every other kind, listed or not, hides loading.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.presentation.contracts.CartHostView
import io.reactivex.functions.Action

class CartDetailsAction(val presenter: CartDetailsPresenter, val kind:Int): Action {
    override fun run() {
         when (kind){
            0 ->presenter.showLoading(false)
            1 ->presenter.showLoading(false)
            2 ->presenter.view?.showWishlistMovedSnackbar()
            3 -> presenter.showLoading(false)
            4 ->presenter.showLoading(false)
            5 ->presenter.showLoading(false)
            6 -> presenter.showLoading(false)
            7 ->presenter.showLoading(false)
            else->presenter.showLoading(false)
        }
    }
}
