/*
 * Drives the order details screen: it loads one order, chooses which header, product lists and
 * footer actions the view shows, and handles the screen's button taps. The caller sets the order
 * id, ref type and feedback flag first, because attachView reports them to analytics and
 * presentOrderHistoryDetail fetches by that id. populateOrderDetails is the single place that
 * caches the loaded OrderDetailsModel and renders it. Later taps such as payment, directions and
 * pickup extension read that cached order, the stored id and the selected payment method. Every Rx
 * subscription goes into one CompositeDisposable, which detachView clears together with the view
 * reference.
 */
package com.mobile.pomelo.ui.screens.order.detail

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.mappers.OrderAddressToAddressModelMapper
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.order.AddressOrderDetails
import com.mobile.pomelo.domain.model.order.OrderDetail
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.PAYMENT_PENDING
import com.mobile.pomelo.domain.model.order.STATUS_ORDER_COMPLETED
import com.mobile.pomelo.domain.model.order.STATUS_ORDER_REJECTED
import com.mobile.pomelo.domain.model.order.STATUS_OUT_FOR_DELIVERY
import com.mobile.pomelo.domain.model.order.STATUS_PAYMENT_ERROR
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.domain.usecases.cart.AddtoWishlistFromCartUsecase
import com.mobile.pomelo.domain.usecases.cart.ConditionsUsecase
import com.mobile.pomelo.domain.usecases.orders.ExtendOrderPickupExpiryDateUseCase
import com.mobile.pomelo.domain.usecases.orders.GetOrderDetailUsecase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.presentation.presenters.cart.CartWishlistAction
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.DateFormatter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.joda.time.DateTime

class OrderDetailsPresenter(
    private val localeManager: LocaleManager,
    private val getOrderDetailUsecase: GetOrderDetailUsecase,
    private val addToWishlistUsecase: AddtoWishlistFromCartUsecase,
    private val extendPickupExpiryDateUsecase: ExtendOrderPickupExpiryDateUseCase,
    private val orderAddressMapper: OrderAddressToAddressModelMapper,
    private val errorManager: ErrorManager,
    val analytics : PmlAnalytics,
    private val getFaqDetailUsecase: GetFaqDetailUsecase,
    private val conditionsUsecase: ConditionsUsecase,
    val locizeManager: LocizeManager
) : BaseDefaultPresenter<OrderDetailsContract.View>(), OrderDetailsContract.Presenter {

    /**
     * Set only through setOrderId; readers fall back to 0 when it was never set.
     */
    private var orderId: Int? = null
    /**
     * Holds the last order rendered by populateOrderDetails and stays null until a load succeeds,
     * so the handlers that need it return early before then.
     */
    private var orderDetails: OrderDetailsModel? = null
    /**
     * When true, each populateOrderDetails call on an order that can take feedback opens the
     * feedback screen straight away.
     */
    private var shouldNavigateToFeedback = false
    /**
     * Read only by attachView, where it goes into the order-viewed analytics event.
     */
    private var refType : String? = null

    /**
     * clear() in detachView disposes the pending calls but keeps this container usable, so a later
     * attachView can add new subscriptions to it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Assigned only in onPaymentSelected; it feeds the footer and the checkout event built in
     * buildCartCheckoutEvent.
     */
    private var selectedPaymentMethod: PaymentMethodDTO? = null


    /**
     * The when block picks exactly one footer and the first matching branch wins, so order
     * matters: an order awaiting payment that is also out for delivery gets the upload or contact
     * button, never try-on.
     */
    private fun populateOrderDetails(order: OrderDetailsModel) {
        this.orderDetails = order
        // True only for an order not yet extended that still has extension days; a null day count
        // is treated as 0.
        val hasExtendedAvailableDate = !order.isExtended && (order.numberOfAvailableExtensionDays?: 0) > 0

        // For awaiting payment, an already uploaded proof or a negative time left before the proof
        // deadline leads to contact us; for example timeLeft -2 shows contact us while 5 shows the
        // upload button.
        val isAwaitingPayment = order.payment.status == "AWAITING_PAYMENT"
        when {
            isAwaitingPayment -> {
                if (order.payment.account?.proofUpload == true) {
                    view?.showContactUsButton(order)
                } else {
                    val timeLeft =
                        localeManager.getHoursLeftBefore(order.payment.expirationProofDate.orEmpty())

                    if (timeLeft < 0) {
                        view?.showContactUsButton(order)
                    } else {
                        view?.showUploadPaymentButton(order)
                    }
                }
            }
            // Only pickup orders that can still be extended get the extend message and button;
            // other out-for-delivery orders fall through to the try-on branch.
            order.currentStatusCode == STATUS_OUT_FOR_DELIVERY && listOf("pickup").contains(order.shippingType) && hasExtendedAvailableDate -> {
                view?.showExtendPickupDateMessage(
                    order.isPickupCardGuaranteed ?: false,
                    localeManager.convertLongDateToShortIso(order.expiryPickupDate),
                    order.numberOfAvailableExtensionDays.orZero()
                )
                view?.showExtendPickupDateButton(order.numberOfAvailableExtensionDays.orZero())
            }
            order.currentStatusCode == STATUS_OUT_FOR_DELIVERY -> view?.showTryOnNowButton()
            order.currentStatusCode == STATUS_PAYMENT_ERROR -> view?.showProceedToPayment()
            // Any first canceled-summary raw value other than -1.0 shows contact us.
            order.canceledOrderSummary.isNotEmpty() && order.canceledOrderSummary.first().rawValue != -1.0 ->
                view?.showContactUsButton(order)

            (order.payment.isMobileBankingPayment ||
                    order.payment.isMyMobileBankingPayment) &&
                        ( order.currentStatusCode == 13 ||
                            order.currentStatusCode == PAYMENT_PENDING) ->
                view?.showProceedToPayment(order)

            // Reached only when no earlier branch matched; hideBottomFooter covers everything
            // else.
            checkCanLeaveFeedback(order) -> view?.showLeaveFeedbackFooter()
            else -> view?.hideBottomFooter()
        }


        // Any shipping type other than "pickup" resolves to "normal", so the badge appears only
        // for pickup orders that have an address.
        val hasLocationBadge = order.address != null && resolveShippingType(order.shippingType) != "normal"

        // The contact section needs a pickup order and at least one non-empty phone or mobile
        // number.
        val hasContactSection = if (order.address?.phone.isNullOrEmpty() && order.address?.phoneMobile.isNullOrEmpty()) {
            false
        } else resolveShippingType(order.shippingType) != "normal"

        // A new mutable list, so the fallback below can add lines without touching
        // order.acceptedProducts.
        val acceptedProducts = mutableListOf<OrderDetail>().apply {
            addAll(order.acceptedProducts)
        }
        val rejectedProducts = order.rejectedProducts
        val canceledProducts = order.canceledProducts

        // With no accepted and no rejected products, the raw order lines are shown as accepted;
        // canceled products do not affect this check.
        if(acceptedProducts.isEmpty() && rejectedProducts.isEmpty()){
            acceptedProducts.addAll(order.orderDetails.orEmpty())
        }

        // This runs on every render, including the refresh after a pickup extension, as long as
        // the flag stays set.
        if (shouldNavigateToFeedback && checkCanLeaveFeedback(order)) {
            view?.showOrderFeedback(order.orderId, order.shippingType, order.address?.alias)
        }

        val showArrivedStatus = resolveShippingType(order.shippingType) == "pickup" &&
                order.currentStatusCode == STATUS_OUT_FOR_DELIVERY
        // isQRPromptyPay is compared with true, so a null value counts as false.
        val isPaymentQr = order.payment.isQRPromptyPay == true && order.currentStatusCode == 13

        // The second footer is passed only when a canceled summary exists, and it carries no
        // payment method.
        view?.showOrder(
            order,
            acceptedProducts,
            rejectedProducts,
            canceledProducts,
            HeaderData(
                order,
                hasLocationBadge,
                hasContactSection,
                showArrivedStatus,
                isPaymentQr,
                order.address?.let {
                    // Address text is built from lines, and null or empty ones are dropped before
                    // joining with newlines. A normal order shows the full name and phones, while
                    // a pickup order shows the alias and its phone lines become "" and vanish.
                    listOf(
                        when (resolveShippingType(order.shippingType) == "normal") {
                            true -> "${it.firstName} ${it.lastName}"
                            false -> it.alias
                        },
                        it.address1,
                        it.address2,
                        listOf(
                            it.city,
                            it.state,
                            if (!localeManager.isMacauShop() && !localeManager.isHongKongShop()) it.postCode else null,
                            it.country
                        ).filter { it.isNullOrEmpty().not() }.joinToString(" "),
                        when (resolveShippingType(order.shippingType) == "normal") {
                            true ->  it.phone
                            false -> ""
                        },
                        when (resolveShippingType(order.shippingType) == "normal") {
                            true -> it.phoneMobile
                            false -> ""
                        }
                    ).filter { it.isNullOrEmpty().not() }.joinToString("\n")
                } ?: "",
                order.address?.nearestBts,
                order.address?.let { address ->
                    address.hours.filter { it.isNotEmpty() }.joinToString("\n")
                } ?: "",
                DateFormatter.convertToStringDate(order.orderDate, DateFormatter.DateFormat.ORDER_DATE).orEmpty()
            ),
            FooterData(order, selectedPaymentMethod, selectedPaymentMethod != null),
            if (order.canceledOrderSummary.isNotEmpty()) FooterData(order, null) else null
        )
    }

    /**
     * Collapses every value except "pickup", including null, into "normal".
     */
    private fun resolveShippingType(shippingType: String?): String {
        return when (shippingType) {
            "pickup" -> "pickup"
            else -> "normal"
        }
    }

    /**
     * Builds the checkout event from the cached order, the stored id and the selected payment
     * method. For example, with a GoPay result of false and no method or address, it still returns
     * an event with an empty address and NONE strategy types.
     */
    override fun buildCartCheckoutEvent(isGopayCheckoutSuccess: Boolean?): CartCheckOutEvent? {
        val orderId = orderId
        val paymentMethod = selectedPaymentMethod
        var orderAddress: AddressOrderDetails? = orderDetails?.address

        // A GoPay result alone is enough to build the event; a missing address falls back to an empty one
        val firstHasStatus = isGopayCheckoutSuccess != null

        if ((paymentMethod == null || orderAddress == null) && !firstHasStatus) return null

        if(orderAddress == null) orderAddress = AddressOrderDetails()

        // Lowercasing with Locale.US keeps the pickup location type independent of the device
        // language, for example the Turkish dotless i.
        val address = orderAddressMapper.invoke(
            orderAddress,
            orderDetails?.shippingId,
            resolveShippingType(orderDetails?.shippingType),
            orderDetails?.pickupLocationType?.lowercase(Locale.US)
        )

        return CartCheckOutEvent().apply {
            this.paymentMethod = paymentMethod
            this.paymentStrategyType = paymentMethod?.paymentStrategyType ?: PaymentTypes.Type.NONE
            this.parentPaymentStrategyType = paymentMethod?.parentPaymentStrategyType ?: PaymentTypes.Type.NONE
            this.paymentToken = paymentMethod?.token
            this.orderId = orderId
            this.orderDetail = orderDetails
            this.addressModel = address
            this.gopayCheckoutSuccess = isGopayCheckoutSuccess
        }
    }

    /**
     * Feedback is allowed only once, for orders that are completed or rejected.
     */
    override fun checkCanLeaveFeedback(order: OrderDetailsModel): Boolean {
        return order.hasFeedback.not() && (order.currentStatusCode == STATUS_ORDER_COMPLETED || order.currentStatusCode == STATUS_ORDER_REJECTED)
    }

    /**
     * Fetches FAQ entry 112 and shows it as the terms dialog; failures go through ErrorManager to
     * showError.
     */
    override fun clickTTBTermsAndCondition() {
        // No loading state is shown.
        val disposable = getFaqDetailUsecase(
            GetFaqDetailUsecase.RequestValue(
                faqId = 112
            )
        ).applySchedulers().subscribe(
            {
                view?.showTTBTermsAndCondition(it)
            },
            {
                view?.showError(errorManager.parseErrorMessage(it))
            }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Dropping the view first, then clearing the disposables, stops any in-flight callback from
     * reaching the old screen.
     */
    override fun detachView() {
        view = null
        compositeDisposable.clear()
    }

    override fun getShouldNavigateToFeedback(): Boolean = shouldNavigateToFeedback

    /**
     * Success is handled by CartWishlistAction, which receives this presenter, the line and the
     * value 2; errors go to showError.
     */
    override fun moveToWishlist(orderDetail: OrderDetail) {
        val disposable = addToWishlistUsecase(
            orderDetail.idProduct,
            orderDetail.idProductAttribute,
            orderDetail.productQuantity,
        )
            .applySchedulers()
            .subscribe(CartWishlistAction(this, orderDetail, 2), {
                view?.showError(errorManager.parseErrorMessage(it))
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Does nothing until an order with an address has been loaded.
     */
    override fun onConfirmOpenGoogleMaps() {
        orderDetails?.address?.let {
            view?.openGoogleMaps(it.latitude, it.longitude)
        }
    }

    override fun onEligibilityClicked() {
        view?.showStoreCreditDialog()
    }

    /**
     * Adds the offered days to the parsed pickup expiry with Joda DateTime, for example expiry
     * plus 3 days, and formats the result; if the expiry cannot be parsed the dialog gets an empty
     * string.
     */
    override fun onExtendPickupDateClicked(numberOfAvailableExtensionDays: Int) {
        val date = localeManager.convertIsoDateStrToDate(orderDetails?.expiryPickupDate.orEmpty())

        val newExtendedDate = if (date == null) "" else { localeManager.convertDateToDateString(DateTime(date).plusDays(numberOfAvailableExtensionDays).toDate()) }
        view?.showExtendPickupDateConfirmDialog(newExtendedDate.orEmpty())
    }

    /**
     * Returns silently when the id, the order or its address is missing. Unlike
     * buildCartCheckoutEvent, it passes the raw shipping type to the mapper rather than the
     * resolved one.
     */
    override fun onPaymentClicked() {
        val orderId = orderId ?: return
        val order = orderDetails ?: return
        val orderAddress = order.address ?: return
        val address = orderAddressMapper.invoke(orderAddress, order.shippingId, order.shippingType.toString())
        // The amount is the summary row of type "total", or 0.00 if there is none.
        view?.openPaymentMethod(orderId, address, order.orderSummary.firstOrNull { it.type == ORDER_SUMMARY_TOTAL }?.rawValue ?: 0.00, PaymentTypes.findByKeyTypeName(order.payment?.typeName.orEmpty()))
    }

    /**
     * The method is stored even when no order is loaded yet. The summary rows are then changed in
     * place, so the cached orderDetails keeps the new total_ttb_charge values.
     */
    override fun onPaymentSelected(paymentMethodDTO: PaymentMethodDTO) {
        selectedPaymentMethod = paymentMethodDTO

        val order = orderDetails ?: return
        // Pay at store copies the ttb_fee row into total_ttb_charge, and any other method copies
        // total; for example total rawValue 1200.0 becomes the charge. A missing source row gives
        // "" and 0.
        if(paymentMethodDTO.parentPaymentStrategyType == PaymentTypes.Type.PAY_AT_STORE) {
            val ttbOrderSummaryList = order.orderSummary
            ttbOrderSummaryList.firstOrNull { it.type == ORDER_SUMMARY_TOTAL_TTB_CHARGE  }?.value = ttbOrderSummaryList.firstOrNull {
                it.type == ORDER_SUMMARY_TTB_FEE }?.value.orEmpty()

            ttbOrderSummaryList.firstOrNull { it.type == ORDER_SUMMARY_TOTAL_TTB_CHARGE  }?.rawValue = ttbOrderSummaryList.firstOrNull {
                it.type == ORDER_SUMMARY_TTB_FEE }?.rawValue.orZero()
            view?.updateOrderSummary(ttbOrderSummaryList)
        } else {
            val nonTTBOrderSummaryList = order.orderSummary
            nonTTBOrderSummaryList.firstOrNull { it.type == ORDER_SUMMARY_TOTAL_TTB_CHARGE  }?.value = nonTTBOrderSummaryList.firstOrNull {
                it.type == ORDER_SUMMARY_TOTAL }?.value.orEmpty()

            nonTTBOrderSummaryList.firstOrNull { it.type == ORDER_SUMMARY_TOTAL_TTB_CHARGE  }?.rawValue = nonTTBOrderSummaryList.firstOrNull {
                it.type == ORDER_SUMMARY_TOTAL }?.rawValue.orZero()
            view?.updateOrderSummary(nonTTBOrderSummaryList)
        }

        view?.showPaymentMethod(FooterData(order, paymentMethodDTO, true))
    }

    /**
     * Runs the extension on the io scheduler, then refetches the order with flatMap so the screen
     * shows the server's updated dates. The loader covers both calls, and any failure in either
     * call goes to showError.
     */
    override fun onPickupDateExtended() {
        val orderId = orderId ?: 0
        val disposable = extendPickupExpiryDateUsecase(orderId)
            .subscribeOn(Schedulers.io())
            .flatMap { getOrderDetailUsecase(GetOrderDetailUsecase.RequestValues(this.orderId.orZero())) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading(true) }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe({
                view?.hideExtendPickupDateButton()
                view?.showPickupDateExtendedMessage()
                // Re-rendering can change the footer and may open feedback again if the flag is
                // still set.
                populateOrderDetails(it)
            }, {
                view?.showError(errorManager.parseErrorMessage(it))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Products with an empty category link rewrite cannot be opened.
     */
    override fun onProductClicked(detail: OrderDetail) {
        if(detail.categoryLinkRewrite.isNotEmpty()) {
            view?.showProductDetails(detail.idProduct)
        }
    }

    override fun onReturnPolicyClicked() {
        view?.showPomeloReturnPolicyDialog()
    }

    /**
     * Fetches FAQ entry 67 with the loading overlay shown, unlike the terms call.
     */
    override fun onReturnPolicyDetailsClicked() {
        val disposable = getFaqDetailUsecase(
            GetFaqDetailUsecase.RequestValue(
                faqId = 67
            )
        )
            .applySchedulers()
            .doOnSubscribe { view?.showLoading(true) }
            .doAfterTerminate { view?.showLoading(false)}
            .subscribe({
                view?.showPomeloReturnDetailedPolicy(it)

            },
                {
                    view?.showError(errorManager.parseErrorMessage(it))
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Needs only the stored id, not a loaded order.
     */
    override fun onSeeQRClicked() {
        orderId?.let {
            view?.showActiveQR(it)
        }
    }

    override fun onShowFeedback() {
        val order = orderDetails ?: return
        view?.showOrderFeedback(order.orderId, order.shippingType, order.address?.alias)
    }

    /**
     * Uses the store's phone field only; phoneMobile is ignored here.
     */
    override fun onStoreCallClicked() {
        orderDetails?.address?.phone?.let {
            view?.openPhone(it)
        }
    }

    /**
     * Builds a text such as alias "Siam", address1 " 1 Rd ", empty address2, city "Bangkok",
     * postCode "10330" into "Siam\n1 Rd, Bangkok 10330"; trimmed empty parts are skipped and the
     * postcode itself is not trimmed.
     */
    override fun onStoreDirectionsClicked() {
        orderDetails?.address?.let {
            val addressBuilder = StringBuilder()
            if (it.alias.isNotEmpty()) {
                addressBuilder.append(it.alias).append("\n")
            }
            val address = arrayListOf<String>().apply {
                add(it.address1.trim())
                add(it.address2.trim())
                add(it.city.trim())
            }
            addressBuilder.append(address.filter { it.isNotEmpty() }.joinToString(", "))
            if (it.postCode.isNotEmpty()) {
                addressBuilder.append(" ").append(it.postCode)
            }

            view?.showDirectionsConfirmationDialog(addressBuilder.toString())


        }
    }

    /**
     * The tracking number is sent as the order reference, and the id falls back to 0 if unset.
     */
    override fun onTrackingNumberClicked(
        trackingNumber: String,
        trackingLink: String,
    ) {
        analytics.track(
            AnalyticsEvent.ShipmentDetailViewed(
                idOrder = orderId ?: 0,
                orderReference = trackingNumber,
            )
        )
        view?.showTrackingInfo(trackingLink)
    }

    override fun onTryInStoreClicked() {
        view?.showInStore()
    }

    /**
     * Fetches by the stored id, or 0 if unset. After rendering, "success" shows the payment result
     * and "failure" shows retry, while any other value, including null, does nothing more. The
     * error path hides the layout and turns off both loaders.
     */
    override fun presentOrderHistoryDetail(goPayResult : String?) {

        val value = GetOrderDetailUsecase.RequestValues( orderId ?: 0)
        val disposable = getOrderDetailUsecase(
            value
        ).applySchedulers()
            .doOnSubscribe { view?.showInitialLoading(true) }
            .subscribe(
                {
                    view?.showInitialLoading(false)
                    populateOrderDetails(it)

                    when(goPayResult){
                        "success" -> view?.showPaymentSuccess(it)
                        "failure" -> view?.showRetry()
                    }

                }, {
                    view?.hideLayout()
                    view?.showLoading(false)
                    view?.showError(errorManager.parseErrorMessage(it))
                    view?.showInitialLoading(false)
                }

            )
        compositeDisposable.add(disposable)



    }

    /**
     * Call before attachView and presentOrderHistoryDetail, since both read the id.
     */
    override fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }
    override fun setRefType(refType: String?) {
        this.refType = refType
    }

    /**
     * Must be set before the order loads to trigger the automatic feedback screen.
     */
    override fun setShouldNavigateToFeedback(shouldNavigateToFeedback: Boolean) {
        this.shouldNavigateToFeedback = shouldNavigateToFeedback
    }

    /**
     * Loads the "all_accept_discount" conditions and passes true as the last argument, where the
     * deposit variant passes false; on failure nothing is shown.
     */
    override fun showTTBAllAcceptDiscountComms() {
        val disposable = conditionsUsecase(
            "all_accept_discount"
        ).applySchedulers()
            .subscribe(
                { ttbDepositsComms ->
                    view?.let { view->
                        view.showTTBCommsBottomSheet(locizeManager.getText("TTB_CONDITIONS_ALL_ACCEPTED_DISCOUNT_TITLE").orEmpty(), ttbDepositsComms, true)
                    }
                },
                { error ->

                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Same flow as the discount variant, with the "ttb_deposit" key and its own title text.
     */
    override fun showTTBDepositComms() {
        val disposable = conditionsUsecase(
            "ttb_deposit"
        ).applySchedulers()
            .subscribe(
                { ttbDepositsComms ->
                    view?.let { view->
                        view.showTTBCommsBottomSheet(locizeManager.getText("TTB_CONDITIONS_TTB_DEPOSIT_TITLE").orEmpty(), ttbDepositsComms, false)
                    }
                },
                { error ->

                }
            )
        compositeDisposable.add(disposable)
    }

    override fun showVoucherReturnFooterLabel(state: Boolean) {
        view?.showVoucherReturnFooterLabel(state)
    }

    /**
     * Each attach sends an order-viewed event, using 0 and "" for an id or ref type not set yet.
     */
    override fun attachView(view: OrderDetailsContract.View) {
        this.view = view
        analytics.track(
            AnalyticsEvent.OrderDetailsViewed(
                orderId = orderId.orZero(),
                refType = refType.orEmpty(),
            )
        )
    }

    /**
     * Type keys of the order summary rows that onPaymentClicked and onPaymentSelected look up.
     */
    companion object {
        private const val ORDER_SUMMARY_TOTAL_TTB_CHARGE = "total_ttb_charge"
        private const val ORDER_SUMMARY_TOTAL = "total"
        private const val ORDER_SUMMARY_TTB_FEE = "ttb_fee"
    }
}
