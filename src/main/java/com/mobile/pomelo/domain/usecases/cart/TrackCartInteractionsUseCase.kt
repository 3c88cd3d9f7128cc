/*
 * Sends one bag analytics event built from the current cart session. invoke reads the session's
 * cart once, the action picks the event, and VIEWED turns each non-null bag item into a contents
 * entry.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent

/** Reports what the customer does with the bag; VIEWED sends the bag as loaded, with its referral. */
class TrackCartInteractionsUseCase(
    private val analytics: PmlAnalytics,
    private val cartSessionManager: CartSessionManager,
) {
    enum class ACTION { VIEWED }

    operator fun invoke(action: ACTION, refType: String?, refId: String?) {
        // The cart is read when the call is made, so the event reflects the bag at that moment.
        val cart = cartSessionManager.session.cart
        when (action) {
            ACTION.VIEWED -> analytics.track(
                AnalyticsEvent.CartViewed(
                    cartSubtotal = cart.summary?.subtotal ?: 0.0,
                    cartContents = cart.items.orEmpty().filterNotNull().map {
                        // Missing ids, names, prices and quantities fall back to 0 or an empty
                        // name, but a missing discount stays null rather than 0.
                        AnalyticsEvent.CartViewed.CartContents0(
                            idProduct = it.idProduct ?: 0,
                            productName = it.name.orEmpty(),
                            price = it.prices?.originalPrice ?: 0.0,
                            quantity = it.quantity ?: 0,
                            itemDiscount = it.prices?.discountedPrice,
                        )
                    },
                    refType = refType,
                    refId = refId,
                ),
            )
        }
    }
}
