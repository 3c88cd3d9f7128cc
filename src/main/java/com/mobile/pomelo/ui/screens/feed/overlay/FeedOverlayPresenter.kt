/*
 * Chooses the single overlay shown on top of the feed and handles the user's close and
 * call-to-action taps on it. refresh clears the current overlay, loads overlay data for the
 * current voucher code and shows the first matching case: signup credits, guest, logged-in
 * voucher, extendable pickup orders, then out-for-delivery orders. The voucher case may chain a
 * cart fetch and an applicability check before it shows anything, and its CTA can apply the code
 * through the API. Close and CTA paths set session-cache flags and track analytics. voucherCode is
 * mutable state that every path reads, and all subscriptions share one CompositeDisposable that is
 * cleared on detachView.
 */
package com.mobile.pomelo.ui.screens.feed.overlay

import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.usecases.cart.GetCartUsecase
import com.mobile.pomelo.domain.usecases.feed.GetOverlaidFeedUseCase
import com.mobile.pomelo.domain.usecases.orders.ExtendOrderPickupExpiryDateUseCase
import com.mobile.pomelo.domain.usecases.voucher.ApplyVoucherUsecase
import com.mobile.pomelo.domain.usecases.voucher.GetVoucherApplicableUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.getString
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.screens.feed.overlay.FeedOverlayContract.OverlayType
import com.mobile.pomelo.ui.screens.feed.overlay.FeedOverlayContract.Presenter
import com.mobile.pomelo.ui.screens.feed.overlay.FeedOverlayContract.View
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime
import retrofit2.HttpException

class FeedOverlayPresenter(
    voucher: String,
    private val prefs: PomeloSharedPrefRepo,
    private val sessionCache: SessionCache,
    private val getOverlaidFeedUseCase: GetOverlaidFeedUseCase,
    private val applyVoucherUsecase: ApplyVoucherUsecase,
    private val extendOrderPickupExpiryDateUseCase: ExtendOrderPickupExpiryDateUseCase,
    private val cartSessionManager: CartSessionManager,
    private val segmentAnalytics: SegmentAnalytics,
    private val analytics: PmlAnalytics,
    private val localeManager: LocaleManager,
    private val errorManager: ErrorManager,
    private val getVoucherApplicableUseCase: GetVoucherApplicableUseCase,
    private val getCartUsecase: GetCartUsecase
) : BaseDefaultPresenter<View>(), Presenter {

    /**
     * Replaced by the constructor argument in init and later by updateVoucher; callbacks read it
     * when they run, so a change made while a request is in flight shows up in that request's
     * result.
     */
    private var voucherCode = ""
    /**
     * Holds every subscription made here, including the nested one in checkVoucherApplicable;
     * clear() is used rather than dispose() so the container still accepts new subscriptions after
     * a later re-attach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Passed as the source label to coupon-failure tracking.
     */
    private val source = "overlay"

    init {
        this.voucherCode = voucher
    }

    /**
     * Runs two chained requests: first the cart, then, using the cart total, whether voucherCode
     * applies to it. With a total of 59.9 it calls getVoucherApplicableUseCase(59.9, code) and
     * shows a Voucher overlay built from the result, the code already applied to the cart (empty
     * if none) and the current code. A missing total or either failure shows Voucher(false, "",
     * voucherCode), so the overlay still appears in copy mode.
     */
    private fun checkVoucherApplicable() {
        disposables.add(
            getCartUsecase(GetCartUsecase.RequestValue())
                .applySchedulers()
                .subscribe({ cartDetails ->
                    cartDetails.summary?.total?.let {
                        // Added to the same container, so detaching also drops the second request
                        // if it is still pending.
                        disposables.add(
                            getVoucherApplicableUseCase(it.toDouble(), voucherCode)
                                .applySchedulers()
                                .subscribe({ voucherIsApplicable ->
                                    viewRef?.showOverlay(
                                        OverlayType.Voucher(
                                            voucherIsApplicable.isVoucherApplicable,
                                            cartDetails.summary?.appliedVoucher?.code ?: "",
                                            voucherCode
                                        )
                                    )
                                }, {
                                    viewRef?.showOverlay(OverlayType.Voucher(false, "", voucherCode))
                                })
                        )
                    } ?: viewRef?.showOverlay(OverlayType.Voucher(false, "", voucherCode))
                },
                    {
                        viewRef?.showOverlay(OverlayType.Voucher(false, "", voucherCode))
                    })
        )
    }

    /**
     * Pending requests are cleared before the base class detaches the view.
     */
    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    /**
     * success is null for copy actions, which have no outcome.
     */
    private fun trackVoucherInteraction(action: String, success: Boolean?) {
        analytics.track(AnalyticsEvent.AppOverlayVoucherInteracted(voucherCode, action, success))
    }

    /**
     * isManual separates user taps from closes made in code (the apply success path passes false),
     * so only user taps track a "close" event. Each overlay kind sets its own session-cache flag;
     * SignupCredits sets none.
     */
    override fun onCloseClicked(
        overlayType: OverlayType,
        isManual: Boolean
    ) {
        when (overlayType) {
            is OverlayType.Guest -> sessionCache.isFeedLoggedOutClosed = true
            is OverlayType.Voucher -> {
                if (isManual) {
                    analytics.track(AnalyticsEvent.AppOverlayVoucherInteracted(voucherCode, "close"))
                }
                sessionCache.isFeedLoggedInClosed = true
            }

            is OverlayType.Order, is OverlayType.OrderExtended -> {
                sessionCache.isFeedPickupOrderClosed = true
            }

            is OverlayType.SignupCredits -> {
            }
        }
        // Runs for every overlay kind, including SignupCredits.
        viewRef?.hideOverlay()
    }

    override fun onCtaClicked(overlayType: OverlayType) {
        when (overlayType) {
            is OverlayType.Guest -> viewRef?.openLogin()
            is OverlayType.Voucher -> {
                // The cart already holds this exact code, e.g. existing "SAVE10" and current
                // "SAVE10": report it as already applied and close without calling the API. The
                // flag passed to showVoucherApplied is always true here because the condition was
                // just checked.
                if (overlayType.existingVoucherCode.isNotEmpty() && overlayType.existingVoucherCode == voucherCode) {
                    analytics.track(
                        AnalyticsEvent.AppOverlayVoucherInteracted(
                            voucherCode,
                            "already-applied"
                        )
                    )
                    viewRef?.showVoucherApplied(
                        voucherCode,
                        overlayType.existingVoucherCode == voucherCode
                    )
                    viewRef?.hideOverlay()
                    sessionCache.isFeedLoggedInClosed = true
                    return
                }
                // The cart holds a different code, so this one is copied for the user and not
                // applied over it.
                if (overlayType.existingVoucherCode.isNotEmpty()) {
                    trackVoucherInteraction("copy", null)
                    viewRef?.showCodeCopied(voucherCode, true)
                    viewRef?.hideOverlay()
                    sessionCache.isFeedLoggedInClosed = true
                    return
                }
                if (overlayType.isApply) {
                    // Falls back to 0 when the cart has no metadata; it is read before the request
                    // and used only in failure tracking.
                    val idCart =
                        cartSessionManager.session.cart.metadata?.idCart ?: 0
                    disposables.add(
                        applyVoucherUsecase(ApplyVoucherUsecase.RequestValue(voucherCode))
                            .applySchedulers()
                            .doOnSubscribe { viewRef?.showLoading(true) }
                            .doAfterTerminate { viewRef?.showLoading(false) }
                            .subscribe({ response ->
                                // A missing status counts as not applied
                                val isVoucherApplied = response.status == 1
                                // Tracked before branching, so a rejected response is also
                                // recorded, using its status.
                                trackVoucherInteraction("apply", isVoucherApplied)
                                viewRef?.apply {
                                    when {
                                        // A rejection takes precedence over the status and opens
                                        // the contact dialog without showing an error.
                                        response.voucherRejected -> showContactDialog()
                                        isVoucherApplied -> {
                                            viewRef?.showVoucherApplied(
                                                voucherCode,
                                                false
                                            )
                                            // Closes through onCloseClicked with isManual false,
                                            // so isFeedLoggedInClosed is set but no "close" event
                                            // is tracked.
                                            onCloseClicked(overlayType, false)
                                        }

                                        else -> {
                                            showError(response.error)
                                            // Failure tracking needs a non-empty code and carries
                                            // the response's error code with no HTTP status.
                                            if (voucherCode.isNotEmpty()) {
                                                segmentAnalytics.trackCouponFailed(
                                                    voucherCode, idCart, null, response.errorCode, source
                                                )
                                            }
                                        }
                                    }
                                }
                            }, { error ->
                                viewRef?.apply {
                                    showError(errorManager.parseErrorMessage(error))
                                    // Only HTTP errors are reported to coupon tracking, with their
                                    // status code; other errors only show the parsed message.
                                    if (error is HttpException) {
                                        if (voucherCode.isNotEmpty()) {
                                            segmentAnalytics.trackCouponFailed(
                                                voucherCode, idCart, error.code(), null, source
                                            )
                                        }
                                    }
                                }
                            })
                    )
                } else {
                    // The code was not applicable to the cart, so it is offered for copying
                    // instead.
                    trackVoucherInteraction("copy", null)
                    viewRef?.showCodeCopied(voucherCode, false)
                    viewRef?.hideOverlay()
                    sessionCache.isFeedLoggedInClosed = true
                }
            }

            is OverlayType.Order -> {
                // The extend dialog needs extendability and exactly one order. The new date is the
                // parsed ISO expiry plus the available extension days (0 if null); an expiry plus
                // 3 days yields the date three days later. If parsing fails, an empty string is
                // passed.
                if (overlayType.isShowExtend && overlayType.orders.size == 1) {
                    val orderHistory = overlayType.orders.first()
                    analytics.track(AnalyticsEvent.ExtendPickUpDayClicked("app_feed"))

                    val newExpiryDate = localeManager.convertIsoDateStrToDate(
                        orderHistory.expiryPickupDate
                    )?.let { DateTime(it) }?.plusDays(
                        orderHistory.numberOfAvailableExtensionDays ?: 0
                    )?.toDate()
                        ?.let { localeManager.convertDateToDateString(it) } ?: ""

                    viewRef?.showExtendDialog(orderHistory, newExpiryDate)
                } else if (overlayType.orders.size == 1) {
                    viewRef?.openOrderDetails(overlayType.orders.first().idOrder)
                } else {
                    viewRef?.openOrderHistory()
                }
            }

            is OverlayType.OrderExtended -> viewRef?.openOrderDetails(overlayType.order.idOrder)
            is OverlayType.SignupCredits -> {
                // Both values come from the stored branchFirstParams under the keys
                // "referral_type" and "referral_id".
                val signupChannel =
                    prefs.branchFirstParams.getString("referral_type")
                val referralActivation =
                    prefs.branchFirstParams.getString("referral_id")
                viewRef?.apply {
                    hideOverlay()
                    openLoyalty(signupChannel, referralActivation)
                }
            }
        }
    }

    /**
     * Tracks the same "app_feed" event as the Order CTA, then extends the pickup date. On success
     * the returned order replaces the current overlay with an OrderExtended one; on failure the
     * parsed error is shown.
     */
    override fun onPickupDateExtended(order: OrderHistory) {
        analytics.track(AnalyticsEvent.ExtendPickUpDayClicked("app_feed"))
        disposables.add(
            extendOrderPickupExpiryDateUseCase(order.idOrder)
                .applySchedulers()
                .doOnSubscribe { viewRef?.showLoading(true) }
                .doAfterTerminate { viewRef?.showLoading(false) }
                .subscribe({
                    viewRef?.apply {
                        showOverlay(OverlayType.OrderExtended(it))
                    }
                }, {
                    viewRef?.apply {
                        showError(errorManager.parseErrorMessage(it))
                    }
                })
        )
    }

    /**
     * Hides any current overlay and loading state before loading, so a result shows exactly one
     * overlay. The error callback is empty, so a failed load leaves none shown.
     */
    override fun refresh() {
        viewRef?.apply {
            showLoading(false)
            hideOverlay()
        }

        disposables.add(
            getOverlaidFeedUseCase(voucherCode)
                .applySchedulers()
                .subscribe({
                    val signupCredits = it.signupCredits
                    val pickupOrders = it.pickupDateExtendableOrders
                    val shippedOrders = it.outForDeliveryOrders
                    // The else-if chain fixes the priority: signup credits win over the guest
                    // overlay, which wins over the voucher and order cases.
                    if (signupCredits != null) {
                        viewRef?.showOverlay(OverlayType.SignupCredits(signupCredits))
                    } else if (it.shouldShowLoggedOutFeed) {
                        viewRef?.showOverlay(OverlayType.Guest)
                    } else if (it.shouldShowLoggedInFeed) {
                        // checkVoucherApplicable shows its overlay later, after its own requests
                        // finish.
                        if (it.isCartNotEmpty) {
                            checkVoucherApplicable()
                        } else {
                            // With an empty cart there is nothing to check, so the overlay gets an
                            // empty voucher code.
                            viewRef?.showOverlay(OverlayType.Voucher(false, "", ""))
                        }
                    } else if (!pickupOrders.isNullOrEmpty()) {
                        // Pickup orders pass true as the first flag, plus whether any of them has
                        // a guaranteed pickup card.
                        viewRef?.apply {
                            showOverlay(
                                OverlayType.Order(
                                    true, pickupOrders.any { order ->
                                        order.isPickupCardGuaranteed
                                    }, pickupOrders
                                )
                            )
                        }
                    } else if (!shippedOrders.isNullOrEmpty()) {
                        // Out-for-delivery orders pass false for both flags.
                        viewRef?.showOverlay(
                            OverlayType.Order(
                                false,
                                false, shippedOrders
                            )
                        )
                    }
                }, {})
        )
    }

    /**
     * No reload is triggered; the new code takes effect on the next refresh or tap, and in
     * callbacks that read voucherCode after this call.
     */
    override fun updateVoucher(updatedVoucher: String) {
        this.voucherCode = updatedVoucher
    }
}
