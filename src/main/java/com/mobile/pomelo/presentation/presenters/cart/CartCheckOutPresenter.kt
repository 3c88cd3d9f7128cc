/*
 * Runs the cart checkout screen's payment flow. It submits the cart or a retry through use cases
 * and stores the response and order details in fields. Pending payments that carry a redirect are
 * sent to the matching external authorization screen. The result then goes to a payment strategy,
 * which reports back through this presenter's PostCheckoutHandler methods. Later confirmation
 * callbacks (Adyen 3DS, GoPay, Hoolah, Midtrans, Solvilix 3DS) read those stored fields, so they
 * only present a result after a checkout or retry has succeeded. Most Rx work is added to one
 * CompositeDisposable that is cleared on detach, and finished purchases are written to shared
 * preferences and analytics.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.cart.checkout.RetryPaymentPostBodyModel
import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.Redirect
import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentConfirmResult
import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentStatus
import com.mobile.pomelo.domain.paymentGateway.factories.PaymentStrategyFactory
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy
import com.mobile.pomelo.domain.usecases.cart.DoCartCheckOutUsecase
import com.mobile.pomelo.domain.usecases.checkout.DoCheckOutReTryUsecase
import com.mobile.pomelo.domain.usecases.creditcards.MarkCreditCardAsDefaultUseCase
import com.mobile.pomelo.domain.usecases.orders.OrderPaymentConfirmUsecase
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.kmm.analytics.facebook.FbEventTracker
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.tracking.CartCheckoutDebugEvent
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The presenter passes itself as the handler to each PaymentStrategy, so the strategy's choice of
 * screen comes back through the override methods in the PostCheckoutHandler region below.
 */
class CartCheckOutPresenter constructor(
    private val analyticsManager: AnalyticsManager,
    private val paymentStrategyFactory: PaymentStrategyFactory,
    private val doCheckOutReTryUsecase: DoCheckOutReTryUsecase,
    private val sharedPrefs: PomeloSharedPrefRepo,
    private val doCartCheckOutUsecase: DoCartCheckOutUsecase,
    private val orderPaymentStatusUsecase: OrderPaymentConfirmUsecase,
    private val segmentAnalytics: SegmentAnalytics,
    private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val cartSessionManager: CartSessionManager,
    private val markCreditCardAsDefaultUseCase: MarkCreditCardAsDefaultUseCase,
    internal val debugEventTracker: DebugEventTracker,
    private val fbEventTracker: FbEventTracker
) : PomeloBaseMvpPresenter<CartHostView.CartCheckOutView>(),
    PaymentStrategy.PostCheckoutHandler {

    /**
     * Pair of checkout response and order details from the first checkout only; retryCheckout does
     * not replace it, so recordPurchase and the GoPay success path keep using the original order's
     * data.
     */
    private var lastPurchase: Pair<CartCheckOutPostResponse, OrderDetailsModel>? = null
    /**
     * Only set through setCartCheckOutDetails; presentCartCheckOut uses its argument but does not
     * store it, so the loyalty flags, payment-method lookups and the Solvilix card token depend on
     * the caller setting this too.
     */
    private var cartCheckOutDetails: CartCheckOutEvent? = null
    /**
     * Public and nullable; the status polls fall back to order id -1 when it is null, and
     * presentHoolahSolvilixPaymentResult skips the strategy call without it.
     */
    var orderDetails: OrderDetailsModel? = null
    /**
     * Overwritten by both checkout and retry; presentHoolahSolvilixPaymentResult copies it with a
     * new status rather than changing it.
     */
    private var checkOutResponse: CartCheckOutPostResponse? = null
    /**
     * No method in this class assigns it, so retryCheckout and ratingSelected only see a value
     * that callers set from outside.
     */
    var orderId: Int? = null
    /**
     * Holds the checkout, retry, status-check and polling subscriptions; clear() disposes them but
     * keeps the container usable, so later adds still work after a detach or after polling stops.
     */
    private val disposables = CompositeDisposable()

    /**
     * The session is stopped and pending subscriptions are disposed before the base detach, so no
     * callback reaches the view after it leaves.
     */
    override fun detachView() {
        cartSessionManager.stopSession()
        disposables.clear()
        super.detachView()
    }

    companion object {
        /**
         * Both values are in seconds: poll every 5 and give up once the tick count times 5 reaches
         * 20.
         */
        const val SOLVILIX_WEBHOOK_TIMEOUT: Long = 20
        const val SOLVILIX_WEBHOOK_POLL_PERIOD: Long = 5

        /**
         * Values compared against CartCheckOutPostResponse.status;
         * presentHoolahSolvilixPaymentResult also maps payment status strings back onto these
         * numbers.
         */
        const val ORDER_SUCCESS = 1
        const val ORDER_SUCCESS_PAYMENT_FAILED = 2
        const val ORDER_ALREADY_PAID = 3
        const val ORDER_PAYMENT_PENDING = 4

        /**
         * ORDER_ALREADY_PAID (3) is left out, so a checkout answering 3 sends no order-completed
         * analytics and does not flip the returning-customer flag.
         */
        val listOrderRegisteredStatuses: List<Int> = listOf(
            ORDER_SUCCESS, ORDER_SUCCESS_PAYMENT_FAILED, ORDER_PAYMENT_PENDING
        )
    }

    /**
     * Must be called before the confirmation callbacks if they are to see loyalty data, the
     * payment strategy type or the payment token.
     */
    fun setCartCheckOutDetails(cartCheckOutDetails: CartCheckOutEvent) {
        this.cartCheckOutDetails = cartCheckOutDetails
    }

    /**
     * False when order details or their payment are missing, so a pending status then goes through
     * the normal result path instead.
     */
    private fun isMobileBankingAndPending(result: OrderPaymentConfirmResult): Boolean {
        val isMobileBankingPayment = orderDetails?.payment?.isMobileBankingPayment ?: false
        return isMobileBankingPayment && result.status == OrderPaymentStatus.PENDING.status
    }

    /**
     * Nothing happens when there is no order id yet.
     */
    private fun requestGoToOrderDetailPage() {
        orderDetails?.orderId?.let { view?.goToOrderDetailPage(it) }
    }

    /**
     * Example: status 1 stores success true and rateAppScreenShown false; any other status, such
     * as 4 for a pending payment, stores false and true.
     */
    private fun saveLastPurchaseTime(cartCheckOutResponse: CartCheckOutPostResponse) {
        val isPurchaseSuccessful = cartCheckOutResponse.status == ORDER_SUCCESS
        sharedPrefs.isLastPurchaseSuccessful = isPurchaseSuccessful
        sharedPrefs.lastPurchaseDate = Calendar.getInstance(Locale.US).timeInMillis
        sharedPrefs.rateAppScreenShown = !isPurchaseSuccessful
    }

    /**
     * Shows the confirmation first and then hides the loader, which showConfirmation itself also
     * does.
     */
    fun doConfirmation() {
        showConfirmation()
        showLoading(false)
    }

    fun doManualBankTransferCheckout(orderDetails: OrderDetailsModel) {
        view?.showManualBankTransferCheckout(orderDetails)
        showLoading(false)
    }

    /**
     * Order details are shown in both outcomes; only a success records the purchase, which also
     * appends the voucher to the stored list.
     */
    fun onAdyen3DsConfirmed(isSuccess: Boolean) {
        debugEventTracker.trackWarn(CartCheckoutDebugEvent.OnAdyen3DsConfirmed(isSuccess))
        view?.showOrderDetails(orderDetails)
        if (isSuccess) {
            showConfirmation()
            recordPurchase()
        } else {
            showSomethingWentWrong()
        }
    }

    /**
     * Unlike recordPurchase, the success path only marks the order as purchased and tracks it; it
     * does not add the voucher to the used list.
     */
    fun onGopayConfirmed(isSuccess: Boolean, isRetry: Boolean) {
        if (isSuccess) {
            view?.showOrderDetails(orderDetails)
            showConfirmation()
            try {
                // Does nothing when no first checkout has run; a shared-preference or analytics
                // error is logged rather than stopping the confirmation screen.
                lastPurchase?.let {
                    sharedPrefs.isPurchasedOrder = true
                    analyticsManager.trackPurchase(it.second, it.first.idOrder)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        } else {
            // On a failed retry the payment methods are offered again, but only when checkout
            // details have been set.
            if (isRetry) {
                cartCheckOutDetails?.run { showPaymentMethods() }
            }
            view?.showOrderDetails(orderDetails)
            showSomethingWentWrong()
        }
    }

    /**
     * Checks payment status once for the current order, or for id -1 when order details are
     * missing.
     */
    fun onHoolahConfirmed() {
        disposables.add(
            orderPaymentStatusUsecase.invoke(orderDetails?.orderId ?: -1)
                .applySchedulers()
                .doOnSubscribe { showLoading(true) }
                .subscribe({
                    showLoading(false)
                    // Only an accepted payment whose status is SUCCESS counts; every other answer,
                    // PENDING included, is presented as FAILURE.
                    presentHoolahSolvilixPaymentResult(
                        if (it.isPaymentAccepted &&
                            it.status == OrderPaymentStatus.SUCCESS.status
                        ) {
                            OrderPaymentStatus.SUCCESS.status
                        } else {
                            OrderPaymentStatus.FAILURE.status
                        }
                    )
                }, {
                    showLoading(false)
                    view?.showCartErrorMessage(errorManager.parseErrorMessage(it))
                })
        )
    }

    /**
     * loyaltyOffer needs both the stored signup flag and loyalty data enabled on the checkout
     * details; the remote flag is passed separately.
     */
    fun onLoyaltyClosed() {
        val loyaltyEnabled = flagsmithRemoteConfigRepository.getBoolean(RemoteConfig.LOYALTY_ENABLED)
        val loyaltySignup = sharedPrefs.loyaltySignup
        val loyaltyOffer = loyaltySignup && (cartCheckOutDetails?.loyaltyData?.enabled == true)
        view?.showLoyaltyView(loyaltyEnabled, loyaltySignup, loyaltyOffer)
    }

    fun onLoyaltySignupClicked() {
        view?.showLoyaltyPage()
    }

    /**
     * Same single status check as onHoolahConfirmed, but the status is reduced through
     * OrderPaymentStatus.reduceSuccess instead of the accepted/SUCCESS test.
     */
    fun onMidtransV2Confirmed() {
        disposables.add(
            orderPaymentStatusUsecase.invoke(orderDetails?.orderId ?: -1)
                .applySchedulers()
                .doOnSubscribe { showLoading(true) }
                .subscribe({
                    showLoading(false)
                    presentHoolahSolvilixPaymentResult(
                        OrderPaymentStatus.reduceSuccess(it.status)
                    )
                }, {
                    showLoading(false)
                    view?.showCartErrorMessage(errorManager.parseErrorMessage(it))
                })
        )
    }

    fun onMyOrdersClicked() {
        view?.showOrderHistory()
    }

    /**
     * The interval runs on the given scheduler, io by default, so the poll timing can be driven by
     * another scheduler.
     */
    fun onSolvilix3DSConfirmed(scheduler: Scheduler = Schedulers.io()) {
        debugEventTracker.trackWarn(CartCheckoutDebugEvent.Solvilix3DSCompleted(
            orderDetails?.orderId,
            CartCheckoutDebugEvent.Status.SUCCESS
        ))

        // After 3DS completion, mark card as default if applicable
        cartCheckOutDetails?.paymentToken
            ?.takeIf { it.isNotEmpty() }
            ?.let { markCreditCardAsDefaultUseCase(it).applySchedulers().subscribe() }

        // Ticks come at 0, 5, 10, 15 and 20 seconds; tick 4 gives 4 × 5 = 20 ≥ 20, so it is
        // emitted and then the stream completes, five polls in all.
        disposables.add(
            Observable.interval(
                0, SOLVILIX_WEBHOOK_POLL_PERIOD, TimeUnit.SECONDS, scheduler
            )
                // Stop polling once the webhook timeout has elapsed.
                .takeUntil(Predicate { it * SOLVILIX_WEBHOOK_POLL_PERIOD >= SOLVILIX_WEBHOOK_TIMEOUT })
                .applySchedulers()
                // Successful confirmation is handled in subscription below, hence
                // we handle only a failure (timeout) case here.
                .doOnComplete { track3DSFailed() }
                .subscribe { t ->
                    if (!disposables.isDisposed) {
                        // Each tick starts its own status request; requests are not chained, so a
                        // slow response may arrive after the next tick has fired.
                        disposables.add(
                            orderPaymentStatusUsecase.invoke(orderDetails?.orderId ?: -1)
                                .doOnSubscribe {
                                    debugEventTracker.trackWarn(
                                        CartCheckoutDebugEvent.PaymentStatusCheckCalled(
                                            orderDetails?.orderId
                                        )
                                    )
                                    // Show loading only on the first poll.
                                    if (t == 0L) {
                                        // Later polls run without the loader so it does not
                                        // flicker every five seconds.
                                        showLoading(true)
                                    }
                                }
                                .applySchedulers()
                                .subscribe({
                                    debugEventTracker.trackWarn(
                                        CartCheckoutDebugEvent.PaymentStatusCheckCompleted(
                                            orderDetails?.orderId,
                                            it.status
                                        )
                                    )
                                    // Once a non-pending payment status is received, polling
                                    // stops and the result is presented below.
                                    showLoading(false)
                                    // clear() disposes every subscription in the set, the interval
                                    // included, so no further ticks fire and its completion, which
                                    // logs the timeout, is never reached.
                                    if (it.status != OrderPaymentStatus.PENDING.status) {
                                        disposables.clear()
                                    }
                                    // For pending mobile banking payments, go to the order detail page.
                                    if (isMobileBankingAndPending(it)) {
                                        // A pending mobile banking payment goes to the order page
                                        // instead of a result; since pending does not clear,
                                        // polling goes on in the background.
                                        requestGoToOrderDetailPage()
                                    } else {
                                        presentHoolahSolvilixPaymentResult(
                                            OrderPaymentStatus.reduceSuccess(it.status)
                                        )
                                    }
                                }, { throwable: Throwable ->
                                    showLoading(false)
                                    // A failed request is logged and shown but does not stop
                                    // polling; the next tick tries again.
                                    debugEventTracker.trackWarn(
                                        CartCheckoutDebugEvent.PaymentStatusCheckCompleted(
                                            orderDetails?.orderId,
                                            null,
                                            throwable.toString()
                                        )
                                    )
                                    view?.showCartErrorMessage(
                                        errorManager.parseErrorMessage(throwable)
                                    )
                                })
                        )
                    }
                }
        )
    }

    /**
     * The checkout result is stored in the fields first, then analytics and preferences are
     * updated, then the redirect screen is opened, and the payment strategy decides the final
     * screen last.
     */
    fun presentCartCheckOut(cartCheckOutDetails: CartCheckOutEvent) {
        debugEventTracker.trackWarn(CartCheckoutDebugEvent.DoCartCheckOutStart(
            orderId = cartCheckOutDetails.orderId.orZero(),
            paymentStrategyType = cartCheckOutDetails.paymentStrategyType.name
        ))
        // The card is marked as default only after an ORDER_SUCCESS response with a non-null
        // token. If that mark fails, the use case still completes, so the checkout result is
        // handled below all the same.
        doCartCheckOutUsecase
            .invoke(cartCheckOutDetails)
            .flatMap { postResponse ->
                if (postResponse.first.status != ORDER_SUCCESS) {
                    // Only a fully successful order (status 1) goes on to the card step; every
                    // other status is passed through unchanged.
                    return@flatMap Single.just(postResponse)
                }

                // A null token skips the card step; an empty token is not filtered here, unlike in
                // onSolvilix3DSConfirmed.
                val paymentToken = cartCheckOutDetails.paymentToken
                    ?: return@flatMap Single.just(postResponse)

                // The original response is re-emitted after the card call, so subscribers always
                // receive the checkout result, not the card result.
                markCreditCardAsDefaultUseCase(paymentToken)
                    .andThen(Single.just(postResponse))
            }
            .applySchedulers()
            .doOnSubscribe { showLoading(true) }
            .subscribe({ result: Pair<CartCheckOutPostResponse, OrderDetailsModel> ->
                showLoading(false)
                // The later confirmation callbacks, presentHoolahSolvilixPaymentResult and
                // recordPurchase all read these fields. They are set before any redirect screen
                // below is opened.
                lastPurchase = result
                // These assignments happen on every success, so a second checkout replaces the
                // stored order for all later callbacks.
                orderDetails = result.second
                checkOutResponse = result.first

                debugEventTracker.trackWarn(CartCheckoutDebugEvent.DoCartCheckOutResult(
                    orderId = checkOutResponse?.idOrder.orZero(),
                    status = checkOutResponse?.status.orZero(),
                    redirectUrl = checkOutResponse?.redirect?.url ?: ""
                ))

                // A success with a redirect is not recorded here; the purchase is recorded later
                // by the matching confirmation callback.
                if (result.first.status == ORDER_SUCCESS
                    && result.first.redirect == null
                ) {
                    recordPurchase()
                }

                // Completed-order tracking runs for statuses 1, 2 and 4, so even a failed or
                // pending payment counts as a registered order.
                if (listOrderRegisteredStatuses.contains(result.first.status)) {
                    // track via marketing service
                    val isReturningUser = sharedPrefs.isReturningCustomer
                    // The returning flag is read before it is updated, so a customer's first order
                    // is reported as not returning.
                    val (event, properties) = segmentAnalytics.trackOrderCompleted(
                        idOrder = result.first.idOrder,
                        orderDetailsModel = result.second,
                        cart = cartCheckOutDetails.cartDetailsModel,
                        isReturningUser = isReturningUser
                    )
                    fbEventTracker.track(FbEventTracker.FbEvent.PurchaseFbEvent(event, properties))
                    // Only set once; the flag is never reset to false here.
                    if (!isReturningUser) {
                        sharedPrefs.isReturningCustomer = true
                    }
                }

                // Redirects are only followed for status 4 with a URL; a redirect on any other
                // status is ignored.
                result.first.takeIf {
                    it.redirect?.url != null && it.status == ORDER_PAYMENT_PENDING
                }?.let { cartCheckOutPostResponse ->
                    when (cartCheckOutDetails.paymentStrategyType) {
                        PaymentTypes.Type.HOOLAH -> {
                            // The order context token from the redirect and a fixed query suffix
                            // are appended to the redirect URL.
                            view?.showHoolahAuthorizeActivity(
                                cartCheckOutPostResponse.redirect?.url +
                                "?ORDER_CONTEXT_TOKEN=" +
                                result.first.redirect?.orderContextToken +
                                "&platform=bespoke&version=1.0.1"
                            )
                        }
                        PaymentTypes.Type.SOLVILIX -> {
                            debugEventTracker.trackWarn(CartCheckoutDebugEvent.Solvilix3DSCalled(
                                orderId = result.first.idOrder,
                                redirectUrl = cartCheckOutPostResponse.redirect?.url!!
                            ))
                            // The result of this screen comes back through onSolvilix3DSConfirmed,
                            // which polls for the final status.
                            view?.show3DSAuthorizeActivity(cartCheckOutPostResponse.redirect?.url)
                        }
                        PaymentTypes.Type.VERITRANS -> {
                            debugEventTracker.trackWarn(CartCheckoutDebugEvent.Midtrans3DSV2Called(
                                orderId = result.first.idOrder,
                                redirectUrl = cartCheckOutPostResponse.redirect?.url ?: ""
                            ))
                            view?.showMidtrans3DSV2AuthorizeActivity(
                                cartCheckOutPostResponse.redirect?.url ?: ""
                            )
                        }
                        PaymentTypes.Type.BB_MOBILE_BANKING,
                        PaymentTypes.Type.KTB_MOBILE_BANKING,
                        PaymentTypes.Type.KMA_MOBILE_BANKING,
                        PaymentTypes.Type.KBANK_MOBILE_BANKING,
                        PaymentTypes.Type.SCB_MOBILE_BANKING -> {
                            // These banking types open an external app with the redirect URL.
                            view?.launchMobileBankingApp(cartCheckOutPostResponse.redirect?.url)
                        }
                        PaymentTypes.Type.MAYBANK_MOBILE_BANKING,
                        PaymentTypes.Type.CIMB_MOBILE_BANKING,
                        PaymentTypes.Type.PUBLICBANK_MOBILE_BANKING,
                        PaymentTypes.Type.RHB_MOBILE_BANKING,
                        PaymentTypes.Type.HONGLEONG_MOBILE_BANKING -> {
                            // These banking types open a web view, and only when the URL is
                            // present.
                            cartCheckOutPostResponse.redirect?.url?.let {
                                view?.showAdyenFPXWebView(it)
                            }
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }

                // Runs for every status, including failed and pending payments.
                saveLastPurchaseTime(result.first)

                // Example: status 3 (already paid) is logged as SUCCESS, while status 4 (pending)
                // is logged as FAILED even though a redirect may still succeed.
                debugEventTracker.trackWarn(CartCheckoutDebugEvent.ConfirmationPageViewed(
                    orderId = orderDetails?.orderId,
                    status = if (result.first.status in listOf(ORDER_SUCCESS, ORDER_ALREADY_PAID)) {
                        CartCheckoutDebugEvent.Status.SUCCESS
                    } else {
                        CartCheckoutDebugEvent.Status.FAILED
                    }
                ))
                // The strategy picks the final screen and reports it back through the handler
                // methods; it runs after any redirect screen above has been opened.
                paymentStrategyFactory
                    .getPaymentStrategy(cartCheckOutDetails.paymentStrategyType)
                    .showPostCheckOutOrderDetails(
                        handler = this,
                        response = result.first,
                        orderDetails = result.second
                    )
            }, { throwable: Throwable ->
                Timber.w("doCartCheckOutUsecase failed: ${throwable.message}")
                // The loader is hidden and the parsed error is shown; no field is changed, so
                // earlier order data stays in place.
                showLoading(false)
                view?.showCartErrorMessage(
                    errorManager.parseErrorMessage(throwable)
                )
            })
            .also {
                disposables.add(it)
            }
    }

    /**
     * Converts a payment status string into an order status and presents it as if the checkout had
     * returned it.
     */
    fun presentHoolahSolvilixPaymentResult(status: String) {
        debugEventTracker.trackWarn(CartCheckoutDebugEvent.ConfirmationPageViewed(
            orderId = orderDetails?.orderId,
            status = when (status) {
                OrderPaymentStatus.FAILURE.status ->
                    CartCheckoutDebugEvent.Status.FAILED
                OrderPaymentStatus.PENDING.status ->
                    CartCheckoutDebugEvent.Status.PENDING
                else ->
                    CartCheckoutDebugEvent.Status.SUCCESS
            }
        ))
        // Example: FAILURE becomes 2 and PENDING becomes 4; any other string, SUCCESS included,
        // becomes 1.
        val orderStatus = when (status) {
            OrderPaymentStatus.FAILURE.status -> ORDER_SUCCESS_PAYMENT_FAILED
            OrderPaymentStatus.PENDING.status -> ORDER_PAYMENT_PENDING
            else -> ORDER_SUCCESS
        }
        // Without checkout details nothing is presented and no purchase is recorded, whatever the
        // status.
        cartCheckOutDetails?.paymentStrategyType?.let { paymentStrategyType ->
            if (checkOutResponse != null && orderDetails != null) {
                paymentStrategyFactory
                    .getPaymentStrategy(paymentStrategyType)
                    .showPostCheckOutOrderDetails(
                        handler = this,
                        response = checkOutResponse!!.copy(
                            status = orderStatus
                        ),
                        orderDetails = orderDetails!!
                    )
            }
            // Recording only needs the checkout details, not the stored response or order details
            // checked above.
            if (status == OrderPaymentStatus.SUCCESS.status) {
                recordPurchase()
            }
        }
    }

    /**
     * Makes the payment through the chosen strategy first; the order retry only follows when no
     * redirect URL comes back.
     */
    fun presentOrderPaymentRetry(cartCheckOutEvent: CartCheckOutEvent) {
        val paymentStrategyType = cartCheckOutEvent.paymentStrategyType
        val paymentStrategy = paymentStrategyFactory.getPaymentStrategy(
            paymentStrategyType
        )

        analyticsManager.trackRetryOrder(paymentStrategy)

        paymentStrategy.makePayment(cartCheckOutEvent)
            .applySchedulers()
            .doOnSubscribe { showLoading(true) }
            .subscribe({
                Timber.w("makePayment success")

                // Loading is not hidden here because retryCheckout shows its own loader and
                // continues the flow.
                if (it.second.isNullOrEmpty()) {
                    retryCheckout(it.first)
                } else {
                    // A redirect URL means an extra authorization step, so the web view opens
                    // instead of retrying the order.
                    showLoading(false)
                    it.second?.let { redirectUrl ->
                        view?.show3DSAuthorizeWebView(redirectUrl)
                    }
                }
            }, {
                Timber.e("makePayment failed: ${it.message}")
                showLoading(false)
                showError(it)
            }).also {
                disposables.add(it)
            }
    }

    fun presentUpdatedPaymentMethod(paymentMethodModel: PaymentMethodDTO) {
        view?.showUpdatedPaymentMethod(paymentMethodModel)
    }

    fun ratingSelected(ratingScore: Int) {
        // Takes the presenter's orderId, which may be null when no caller has set it.
        val orderId = orderId
        val shippingType = orderDetails?.shippingType
        val addressAlias = cartCheckOutDetails?.addressModel?.alias
        view?.showOrderFeedback(ratingScore, orderId, shippingType, addressAlias)
    }

    /**
     * Builds a retry request for the existing order and sends it; the response replaces the stored
     * response and order details, but not lastPurchase.
     */
    fun retryCheckout(cartCheckOutEvent: CartCheckOutEvent) {
        val paymentTokenId = cartCheckOutEvent.paymentToken
        // Order id precedence: the presenter's field, then the first checkout's id, then the
        // event's; if all are null the request is sent with 0.
        val orderId = orderId ?: lastPurchase?.first?.idOrder ?: cartCheckOutEvent.orderId

        // A null token is sent as an empty string.
        val retryModel = RetryPaymentPostBodyModel()
            .setIdOrder(orderId ?: 0)
            .setPaymentToken(paymentTokenId ?: "")
            .setPaymentType(cartCheckOutEvent.paymentStrategyType.typeKeyName)

        val returnUrlSupportedPayments = setOf(
            PaymentTypes.Type.SOLVILIX,
            PaymentTypes.Type.HOOLAH,
            PaymentTypes.Type.VERITRANS,
        )
        val returnSchemeUrlSupportedPayments = setOf(
            PaymentTypes.Type.KBANK_MOBILE_BANKING,
            PaymentTypes.Type.KTB_MOBILE_BANKING,
            PaymentTypes.Type.BB_MOBILE_BANKING,
            PaymentTypes.Type.SCB_MOBILE_BANKING,
            PaymentTypes.Type.KMA_MOBILE_BANKING,

            PaymentTypes.Type.RHB_MOBILE_BANKING,
            PaymentTypes.Type.HONGLEONG_MOBILE_BANKING,
            PaymentTypes.Type.PUBLICBANK_MOBILE_BANKING,
            PaymentTypes.Type.MAYBANK_MOBILE_BANKING,
            PaymentTypes.Type.CIMB_MOBILE_BANKING
        )
        // The two sets share no type, so at most one return URI is set; the first set's types
        // return through a web URI and the banking types through the app's deep link scheme.
        if (returnUrlSupportedPayments.contains(cartCheckOutEvent.paymentStrategyType)) {
            retryModel.setReturnUri("https://www.shop.example/applink/")
        }
        if (returnSchemeUrlSupportedPayments.contains(cartCheckOutEvent.paymentStrategyType)) {
            retryModel.setReturnUri("${DeepLinkUtils.DEEP_LINK_SCHEME}://deeplink/order_detail/latest")
        }

        debugEventTracker.trackWarn(CartCheckoutDebugEvent.DoCartCheckOutRetryStart(
            orderId = cartCheckOutEvent.orderId.orZero(),
            paymentStrategyType = cartCheckOutEvent.paymentStrategyType.name
        ))

        // The event must carry an address model, or this check throws. For a pickup order whose
        // parent type is PAY_AT_STORE, the chosen type moves into the fee-payment field and the
        // payment type becomes PAY_AT_STORE.
        if (cartCheckOutEvent.addressModel!!.type == "pickup" &&
            cartCheckOutEvent.parentPaymentStrategyType == PaymentTypes.Type.PAY_AT_STORE) {
            retryModel.setTTBFeePayment(cartCheckOutEvent.paymentStrategyType.typeKeyName)
            retryModel.setPaymentType(PaymentTypes.Type.PAY_AT_STORE.typeKeyName)
        }

        // Like presentCartCheckOut, but with no card-default step and no order-completed
        // analytics.
        doCheckOutReTryUsecase.invoke(retryModel)
            .applySchedulers()
            .doOnSubscribe { showLoading(true) }
            .subscribe({
                debugEventTracker.trackWarn(
                    CartCheckoutDebugEvent.DoCartCheckOutRetryResult(
                        orderId = it.first.idOrder.orZero(),
                        status = it.first.status.orZero(),
                        redirectUrl = it.first.redirect?.url ?: ""
                    )
                )

                // These fields are updated before any redirect, so later confirmation callbacks
                // see the retried order.
                checkOutResponse = it.first
                orderDetails = it.second
                val paymentMethod = cartCheckOutEvent.paymentStrategyType

                // Purchase time is only saved while a view is attached.
                if (isViewAttached()) {
                    saveLastPurchaseTime(it.first)
                }

                // Here the URL must also be non-empty, and each branch also needs status 4; any
                // other status with a URL opens no screen.
                it.first.takeIf {
                    it.redirect?.url?.isNotEmpty() == true
                }?.let { cartCheckOutPostResponse ->
                    if (cartCheckOutPostResponse.status == ORDER_PAYMENT_PENDING &&
                        paymentMethod == PaymentTypes.Type.SOLVILIX
                    ) {
                        view?.show3DSAuthorizeActivity(cartCheckOutPostResponse.redirect?.url)
                    } else if (cartCheckOutPostResponse.status == ORDER_PAYMENT_PENDING &&
                        paymentMethod in listOf(
                            PaymentTypes.Type.KBANK_MOBILE_BANKING,
                            PaymentTypes.Type.SCB_MOBILE_BANKING,
                            PaymentTypes.Type.BB_MOBILE_BANKING,
                            PaymentTypes.Type.KMA_MOBILE_BANKING,
                            PaymentTypes.Type.KTB_MOBILE_BANKING
                        )
                    ) {
                        view?.launchMobileBankingApp(cartCheckOutPostResponse.redirect?.url)
                    } else if (cartCheckOutPostResponse.status == ORDER_PAYMENT_PENDING &&
                        paymentMethod in listOf(
                            PaymentTypes.Type.HONGLEONG_MOBILE_BANKING,
                            PaymentTypes.Type.MAYBANK_MOBILE_BANKING,
                            PaymentTypes.Type.CIMB_MOBILE_BANKING,
                            PaymentTypes.Type.RHB_MOBILE_BANKING,
                            PaymentTypes.Type.PUBLICBANK_MOBILE_BANKING,
                        )
                    ) {
                        view?.showAdyenFPXWebView(cartCheckOutPostResponse.redirect?.url)
                    } else if (cartCheckOutPostResponse.status == ORDER_PAYMENT_PENDING &&
                        paymentMethod == PaymentTypes.Type.HOOLAH
                    ) {
                        view?.showHoolahAuthorizeActivity(
                            cartCheckOutPostResponse.redirect?.url +
                                "?ORDER_CONTEXT_TOKEN=" +
                                cartCheckOutPostResponse.redirect?.orderContextToken +
                                "&platform=bespoke&version=1.0.1"
                        )
                    } else if (cartCheckOutPostResponse.status == ORDER_PAYMENT_PENDING &&
                        paymentMethod == PaymentTypes.Type.VERITRANS
                    ) {
                        view?.showMidtrans3DSV2AuthorizeActivity(
                            cartCheckOutPostResponse.redirect?.url ?: ""
                        )
                    }
                    // This value is the result of the let block and is not used.
                    PaymentTypes.Type.NONE
                }

                // Without order details the strategy is skipped and the loader is hidden here.
                if (orderDetails != null) {
                    paymentStrategyFactory
                        .getPaymentStrategy(paymentMethod)
                        .showPostCheckOutOrderDetails(
                            handler = this,
                            response = it.first,
                            orderDetails = orderDetails!!
                        )
                } else {
                    // In the other branch the loader stays until a handler method such as
                    // showConfirmation or showProcessing hides it.
                    showLoading(false)
                }
            }, {
                Timber.w("doCheckOutReTryUsecase failed: ${it.message}")
                showError(it)
            }).also {
                disposables.add(it)
            }
    }

    // region PostCheckoutHandler

    override fun showAdyen3Ds(redirect: Redirect) {
        view?.showAdyen3Ds(redirect)
    }

    /**
     * Recomputes the same loyalty flags as onLoyaltyClosed before the confirmation screen is
     * shown.
     */
    override fun showConfirmation() {
        debugEventTracker.trackWarn(CartCheckoutDebugEvent.ShowConfirmation())
        val loyaltyEnabled = flagsmithRemoteConfigRepository.getBoolean(RemoteConfig.LOYALTY_ENABLED)
        val loyaltySignup = sharedPrefs.loyaltySignup
        val loyaltyOffer = loyaltySignup && (cartCheckOutDetails?.loyaltyData?.enabled == true)
        view?.showLoyaltyView(loyaltyEnabled, loyaltySignup, loyaltyOffer)
        view?.showConfirmation()
        showLoading(false)
    }

    /**
     * The loader is hidden before the GoPay screen opens; its outcome comes back through
     * onGopayConfirmed.
     */
    override fun showGoPay(redirect: Redirect, orderDetails: OrderDetailsModel) {
        showLoading(false)
        view?.showGoPay(redirect, orderDetails)
    }

    override fun showManualBankTransferCheckout(orderDetails: OrderDetailsModel) {
        view?.showManualBankTransferCheckout(orderDetails)
    }

    /**
     * Unlike onAdyen3DsConfirmed, this path passes non-null order details from the strategy.
     */
    override fun showOrderDetails(orderDetails: OrderDetailsModel) {
        debugEventTracker.trackWarn(CartCheckoutDebugEvent.ShowOrderDetails())
        view?.showOrderDetails(orderDetails)
    }

    fun showPaymentMethods() {
        view?.showPaymentMethods()
    }

    /**
     * The loader is hidden after the processing screen is shown.
     */
    override fun showProcessing() {
        debugEventTracker.trackWarn(CartCheckoutDebugEvent.ShowProcessing())
        view?.showProcessing()
        showLoading(false)
    }

    override fun showPromptPayQRScreen(qrLink: String, orderDetails: OrderDetailsModel) {
        view?.showPromptPayQR(qrLink, orderDetails.orderId)
    }

    /**
     * Also hides the loader, so failures reached through onAdyen3DsConfirmed or onGopayConfirmed
     * leave no spinner behind.
     */
    override fun showSomethingWentWrong() {
        debugEventTracker.trackWarn(CartCheckoutDebugEvent.ShowSomethingWentWrong())
        view?.showSomethingWentWrong()
        showLoading(false)
    }

    // endregion

    fun track3DSFailed() {
        // Called when the Solvilix poll interval completes without any non-pending status having
        // cleared it.
        debugEventTracker.trackWarn(CartCheckoutDebugEvent.Solvilix3DSCompleted(
            orderId = orderDetails?.orderId,
            status = CartCheckoutDebugEvent.Status.FAILED
        ))
    }

    /**
     * Does nothing unless a first checkout has stored lastPurchase.
     */
    fun recordPurchase() {
        lastPurchase?.let { orderData ->
            sharedPrefs.run {
                try {
                    // mark that an order has been purchased
                    if (isPurchasedOrder != true) {
                        isPurchasedOrder = true
                    }

                    // A null or empty stored list becomes an empty prefix.
                    val previousVouchers = usedVouchers.takeIf { !it.isNullOrEmpty() } ?: ""

                    // the Grab voucher takes precedence over the order voucher code
                    val orderVoucher = orderData.second.grabVoucher.takeIf { !it.isNullOrEmpty() }
                        ?: orderData.second.voucher?.code ?: ""

                    // Example: stored "ABC," and order voucher "xyz" give "ABC,XYZ,"; every entry
                    // ends with a comma.
                    usedVouchers = "$previousVouchers${orderVoucher.uppercase()},"
                } catch (e: ClassCastException) {
                    Timber.e(e)
                }
                // Sits outside the try, so the purchase is tracked even if the voucher bookkeeping
                // throws ClassCastException.
                analyticsManager.trackPurchase(orderData.second, orderData.first.idOrder)
            }
        }
    }
}
