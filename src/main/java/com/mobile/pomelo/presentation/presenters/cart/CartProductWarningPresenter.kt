/*
 * Shows at most one product warning for the current cart. getData follows the session's cart
 * stream and picks one message for each emission, in priority order: sold out, then unavailable,
 * then the item limit. The limit and its per-shop switch are read from RemoteConfigRepository on
 * each emission, so config changes apply at the next cart change.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.model.cart.hasNotAvailableProduct
import com.mobile.pomelo.domain.model.cart.hasSoldOutProduct
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.CompositeDisposable

class CartProductWarningPresenter(
    private val sessionProvider: CartSessionManager,
    private val remoteConfigRepository: RemoteConfigRepository
) : CartProductWarningContract.Presenter {

    private var view: CartProductWarningContract.View? = null

    private val disposables = CompositeDisposable()

    override fun attachView(view: CartProductWarningContract.View) {
        this.view = view
    }

    override fun detachView() {
        disposables.clear()
        view = null
    }

    override fun getData() {
        disposables.add(
            sessionProvider.observeSession()
                .switchMap { selectedAddressDTO ->
                    selectedAddressDTO.observeCart()
                }
                .applySchedulers()
                .subscribe { value ->
                    if (value.hasSoldOutProduct()) {
                        view?.showProductSoldOutMessage()
                    } else if (value.hasNotAvailableProduct()) {
                        view?.showProductUnavailableMessage()
                    } else {
                        // The limit is read at each emission rather than once at construction.
                        val maxProducts = remoteConfigRepository.ttbCartLimit
                        // Gift items do not count towards the cart limit
                        var totalOfProducts = value.items?.sumOf {
                            // Null items add 0, and a null item list gives a total of 0. For
                            // example, 3 regular items plus 2 of type "gift" give a total of 3.
                            if (it?.type != "gift") it?.quantity ?: 0 else 0
                        } ?: 0
                        val maxProductsTransgressed = totalOfProducts > maxProducts
                        // The total must be strictly greater than the limit. With a limit of 5 and
                        // a total of 6, the flag on and address type "pickup", the limit message
                        // shows 5. The same total at another address type, or a total of exactly
                        // 5, hides the warning.
                        if (maxProductsTransgressed
                            && remoteConfigRepository.ttbByShopId
                            && sessionProvider.session.address.type == "pickup"
                        ) {
                            view?.showProductLimitExceededMessage(remoteConfigRepository.ttbCartLimit)
                        } else {
                            view?.hideProductWarningMessage()
                        }
                    }
                }
        )
    }
}
