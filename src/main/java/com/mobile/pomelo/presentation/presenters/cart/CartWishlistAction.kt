/*
 * Runs an RxJava completion step that does one of three things, picked by caseIndex: it tracks a
 * cart move-to-wishlist event, tracks a removal and refreshes the cart, or shows a message and
 * tracks a cancelled-order wishlist event. The presenter and payload are stored untyped and cast
 * inside each case.
 */
package com.mobile.pomelo.presentation.presenters.cart

import android.os.Parcelable
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.getAttributeProductSelected
import com.mobile.pomelo.domain.model.order.OrderDetail
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsPresenter
import io.reactivex.functions.Action

class CartWishlistAction(
    private val presenter: BasePresenter<*>,
    private val payload: Parcelable,
    private val caseIndex: Int
) : Action {
    override fun run() {
        // caseIndex must match the presenter and payload types. Cases 0 and 1 need a
        // CartDetailsPresenter with a CartDetailsModel.Item, and any other value needs an
        // OrderDetailsPresenter with an OrderDetail, or the casts throw ClassCastException.
        when (caseIndex) {
            0 -> {
                val presenter = presenter as CartDetailsPresenter
                val item = payload as CartDetailsModel.Item
                val attributeProductSelected = item.getAttributeProductSelected()
                presenter.analytics.track(
                    AnalyticsEvent.CartProductMovedtoWishlist(
                        item.idProduct.orZero(),
                        attributeProductSelected?.size.orEmpty(),
                        item.quantity.orZero(),
                        item.category?.idCategory
                    )
                )
            }
            1 -> {
                val presenter = presenter as CartDetailsPresenter
                val item = payload as CartDetailsModel.Item
                presenter.segmentAnalytics.trackProductRemoved(item)
                presenter.presentCartDetails(true)
            }
            else -> {
                val presenter = presenter as OrderDetailsPresenter
                val product = payload as OrderDetail
                // The message appears only when the lookup returns non-null text, and it goes
                // through the view's error display; tracking below runs either way.
                presenter.locizeManager.getText("MOVETO_WISHLIST_CART_PAGE_COMPLETE_MSG")?.also {
                    presenter.view?.showError(it)
                }
                presenter.analytics.track(
                    AnalyticsEvent.CancelledProductAddtoWishlist(
                        product.idProduct,
                        product.sizeName,
                        product.productQuantity
                    )
                )
            }
        }
    }
}
