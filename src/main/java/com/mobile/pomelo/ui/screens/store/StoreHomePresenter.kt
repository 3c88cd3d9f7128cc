/*
 * Presenter for the store home screen, which decides which store cards and which "orders ready"
 * overlay the view shows and routes card taps to view navigation while tracking analytics events.
 * showCards either shows the default card set right away or loads pickupable orders, keeps only
 * the in-store ones and picks the layout from their count. That load fills inStoreOrders and
 * hasInStoreOrders, which the card tap handlers and showPickupableOrders read later, so those give
 * order-aware results only after showCards has finished loading successfully. Each Rx subscription
 * is added to compositeDisposable.
 */
package com.mobile.pomelo.ui.screens.store

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.usecases.address.GetAddressesUsecase
import com.mobile.pomelo.domain.usecases.orders.GetPickupableOrdersUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class StoreHomePresenter(
    private val getPickupableOrdersUseCase: GetPickupableOrdersUseCase,
    private val commonUtils: CommonUtilsManager,
    private val sharedPrefs: PomeloSharedPrefRepo,
    private val getAddressesUsecase: GetAddressesUsecase,
    private val analytics: PmlAnalytics,
    private val locizeManager: LocizeManager
) : BaseDefaultPresenter<StoreHomeContract.View>(),
    StoreHomeContract.Presenter {

    /**
     * Collects the subscriptions started by onLearnMoreClicked and showCards.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays null until the first successful order load in showCards, so before that
     * showPickupableOrders does nothing.
     */
    private var inStoreOrders: List<OrderHistory>? = null
    /**
     * Stays false until orders load; every card tap reports it in its analytics event.
     */
    private var hasInStoreOrders = false

    val fittingRoomCard = StoreCard(
        iconRes = R.drawable.ic_fitting_room,
        titleTextRes = R.string.store_book_fitting_room,
        subtitleTextRes = R.string.store_book_fitting_room_subtitle,
        ctaTextRes = R.string.ttbs_store_book_fitting_room_cta,
        onCTAClicked = {
            analytics.track(AnalyticsEvent.TTBLandingBookFittingRoomClicked(hasInStoreOrders))
            view?.let {
                // Anonymous users must log in first; everyone else goes straight to in-store mode.
                // The event is tracked even if no view is attached.
                if (commonUtils.isAnonymous) {
                    it.showLogin()
                } else {
                    it.showInStoreMode()
                }
            }
        }
    )

    val storeLocationsCard = StoreCard(
        iconRes = R.drawable.ic_location,
        titleTextRes = R.string.store_near_you_title,
        subtitleTextRes = R.string.store_near_you_subtitle,
        ctaTextRes = R.string.ttbs_store_locations_cta,
        onCTAClicked = {
            analytics.track(AnalyticsEvent.TTBLandingFindStoresClicked(hasInStoreOrders))
            view?.showStores()
        }
    )

    /**
     * Pickup an order card for guest user or user with no orders
     */
    val pickupOrderCardForGuestOrNoOrder = StoreCard(
        iconRes = R.drawable.ic_union,
        titleTextRes = R.string.pick_up_order_title,
        subtitleTextRes = R.string.pick_up_order_subtitle,
        ctaTextRes = R.string.order_now,
        onCTAClicked = {
            analytics.track(AnalyticsEvent.TTBLandingOrderNowClicked(hasInStoreOrders))
            view?.showNewArrivalCategory()
        }
    )

    /**
     * Pickup an order card for user has order(s)
     */
    val pickupOrderCardForUserHasOrders = StoreCard(
        iconRes = R.drawable.ic_union,
        titleTextRes = R.string.pick_up_order_title,
        subtitleTextRes = R.string.pick_up_order_subtitle,
        ctaTextRes = R.string.pick_up_order,
        onCTAClicked = {
            showPickupableOrders()
        }
    )

    /**
     * The landing page opens whether the address request succeeds or fails. On failure the event
     * is tracked only while a view is attached, but on success it is always tracked.
     */
    override fun onLearnMoreClicked() {
        compositeDisposable.add(
            getAddressesUsecase()
                .applySchedulers()
                .subscribe({
                    analytics.track(AnalyticsEvent.TTBLandingLearnMoreClicked(false))
                    view?.showTTBLandingPage()
                }, {
                    view?.let {
                        analytics.track(AnalyticsEvent.TTBLandingLearnMoreClicked(false))
                        it.showTTBLandingPage()
                    }
                })
        )
    }

    override fun onScanClicked() {
        view?.openScan()
    }

    override fun onTryAtStoreClicked() {
        view?.showInStoreMode()
    }

    /**
     * Both lists hold the same card objects in a different order. The pickup variant leads with
     * the "pick up order" card, and the default list ends with the "order now" card.
     */
    override fun showCards() {
        val cards = listOf(
            storeLocationsCard, fittingRoomCard, pickupOrderCardForGuestOrNoOrder
        )
        val cardsWithPickupOrder = listOf(
            pickupOrderCardForUserHasOrders, fittingRoomCard, storeLocationsCard
        )
        // Anonymous users who are not marked as returning customers get the default cards without
        // any network request.
        if (commonUtils.isAnonymous && !sharedPrefs.isReturningCustomer) {
            view?.showCards(cards)
        } else {
            compositeDisposable.add(
                getPickupableOrdersUseCase(null)
                    .applySchedulers()
                    .subscribe({ orders ->
                        inStoreOrders = orders.filter { order -> order.inStoreMode == true }
                        // This local copy shadows the field so the rest of the block works with a
                        // non-null list.
                        val inStoreOrders = inStoreOrders.orEmpty()
                        // The list is already filtered on inStoreMode, so this is true exactly
                        // when the list is non-empty.
                        hasInStoreOrders = inStoreOrders.any {
                            it.inStoreMode == true
                        }
                        // For example, one in-store order gives the singular overlay text and the
                        // pickup card set. Three orders format the plural text with 3. Zero orders
                        // hide the overlay, passing empty strings, and show the default cards.
                        when (inStoreOrders.size) {
                            1 -> {
                                val message =
                                    locizeManager.getString(R.string.tap_try_buy_order_ready)
                                val action =
                                    locizeManager.getString(R.string.pick_up_order)
                                view?.showTTBOverlay(message, action, true)
                                view?.showCards(cardsWithPickupOrder)
                            }

                            in 2..Int.MAX_VALUE -> {
                                val ordersReadyTextFormat =
                                    locizeManager.getString(R.string.tap_try_buy_orders_ready)
                                val message = String.format(
                                    ordersReadyTextFormat,
                                    inStoreOrders.size
                                )
                                val action =
                                    locizeManager.getString(R.string.tap_try_buy_orders_ready_view_orders)
                                view?.showTTBOverlay(message, action, true)
                                view?.showCards(cardsWithPickupOrder)
                            }

                            else -> {
                                view?.showTTBOverlay("", "", false)
                                view?.showCards(cards)
                            }
                        }
                    }, {
                        // On a load error the default cards appear, the overlay is not changed,
                        // and inStoreOrders keeps whatever value it held before.
                        view?.showCards(cards)
                    })
            )
        }
    }

    override fun showPickupableOrders() {
        // This event is always sent with true, unlike the card events, which send
        // hasInStoreOrders.
        val analyticsEvent = AnalyticsEvent.TTBLandingPickUpOrderClicked(true)
        analytics.track(analyticsEvent)
        // With exactly one loaded order the view opens that order's detail by idOrder. With two or
        // more, or an empty list, it opens the order history instead.
        inStoreOrders?.run {
            if (size == 1) {
                view?.showOrderDetail(first().idOrder)
            } else {
                view?.showOrderHistory()
            }
        }
    }
}
