package com.mobile.pomelo.domain.usecases.feed

import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.domain.model.feed.OverlaidFeed
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.usecases.orders.GetPickupableOrdersUseCase
import com.mobile.pomelo.domain.usecases.profile.GetCurrentCustomerInfoUsecase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import io.reactivex.Observable

/**
 * What the home feed's overlay shows. A guest sees the signed-out overlay where remote config
 * enables it for the shop; a signed-in customer sees, in this order, the credits of a fresh
 * sign-up, the voucher overlay (when a voucher is given and remote config enables it for the
 * shop), then orders out for delivery: those whose pickup date can still be extended, else, where
 * remote config enables it, the others. An overlay the user closed in this session stays closed.
 */
class GetOverlaidFeedUseCase(
    private val commonUtilsManager: CommonUtilsManager,
    private val sessionCache: SessionCache,
    private val remoteConfig: RemoteConfig,
    private val prefs: PomeloSharedPrefRepo,
    private val getCurrentCustomerInfoUsecase: GetCurrentCustomerInfoUsecase,
    private val getPickupableOrdersUseCase: GetPickupableOrdersUseCase,
) {
    operator fun invoke(voucherCode: String): Observable<OverlaidFeed> {
        val shopId = prefs.shopId
        if (!commonUtilsManager.isUserAuthenticated()) {
            return Observable.just(
                OverlaidFeed(
                    shouldShowLoggedOutFeed = !sessionCache.isFeedLoggedOutClosed &&
                        shopId in remoteConfig.appFeedOverlayLoggedOutEnabled
                )
            )
        }
        sessionCache.signupCredits?.let { credits ->
            return Observable.just(OverlaidFeed(signupCredits = credits))
        }
        if (voucherCode.isNotEmpty() && !sessionCache.isFeedLoggedInClosed &&
            shopId in remoteConfig.appFeedOverlayLoggedInEnabled
        ) {
            return getCurrentCustomerInfoUsecase().take(1).map { (_, cart) ->
                OverlaidFeed(shouldShowLoggedInFeed = true, isCartNotEmpty = !cart.items.isNullOrEmpty())
            }
        }
        if (sessionCache.isFeedPickupOrderClosed) return Observable.just(OverlaidFeed())
        return getPickupableOrdersUseCase(null).map { orders ->
            val extendable = orders.filter { it.isPickupDateExtendable() }
            if (extendable.isNotEmpty()) {
                OverlaidFeed(pickupDateExtendableOrders = extendable)
            } else if (remoteConfig.getAppFeedOverlayOutDeliveryFeedEnabled()) {
                OverlaidFeed(outForDeliveryOrders = orders)
            } else {
                OverlaidFeed()
            }
        }
    }

    private fun OrderHistory.isPickupDateExtendable() =
        !isExtended && (numberOfAvailableExtensionDays ?: 0) > 0
}
