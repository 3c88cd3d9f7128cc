/*
 * Declares the order-details screen as a presenter/view pair. The Presenter receives the order id,
 * user taps and payment choices, and the View exposes the rendering, dialog, navigation and
 * loading calls a presenter can make back. Presenter extends BasePresenter<View> and View extends
 * BaseView, so the pair is tied together through those base types. The contract itself fixes no
 * call order.
 */
package com.mobile.pomelo.ui.screens.order.detail

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.model.order.OrderDetail
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.OrderSummary
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface OrderDetailsContract {

    /**
     * Many methods here carry only a tap and no data, so whatever they need must come from state
     * the implementation already holds, such as the id given to setOrderId.
     */
    interface Presenter : BasePresenter<View> {

        fun setOrderId(orderId: Int)

        /**
         * goPayResult defaults to null, so callers with no GoPay result can call this without an
         * argument.
         */
        fun presentOrderHistoryDetail(goPayResult: String? = null)

        fun onTrackingNumberClicked(trackingNumber: String, trackingLink: String)

        fun onPaymentSelected(paymentMethodDTO: PaymentMethodDTO)

        fun onTryInStoreClicked()

        fun onProductClicked(detail: OrderDetail)

        fun onConfirmOpenGoogleMaps()

        fun onEligibilityClicked()

        fun onReturnPolicyClicked()

        fun onPaymentClicked()

        fun checkCanLeaveFeedback(order: OrderDetailsModel): Boolean

        /**
         * Callers both read and set this flag.
         */
        fun getShouldNavigateToFeedback(): Boolean
        fun setShouldNavigateToFeedback(shouldNavigateToFeedback: Boolean)

        /**
         * Both the flag and the result are nullable: the flag defaults to null and the method may
         * return no event at all, so callers must handle a null event.
         */
        fun buildCartCheckoutEvent(isGopayCheckoutSuccess: Boolean? = null): CartCheckOutEvent?

        fun onShowFeedback()
        fun setRefType(refType: String?)

        fun moveToWishlist(orderDetail: OrderDetail)
        fun clickTTBTermsAndCondition()
        fun showTTBDepositComms()
        fun showTTBAllAcceptDiscountComms()
        fun onReturnPolicyDetailsClicked()
        /**
         * The View declares the same name with a Boolean parameter, so an implementation can pass
         * the flag straight through.
         */
        fun showVoucherReturnFooterLabel(showFooter: Boolean)
        fun onSeeQRClicked()
        fun onExtendPickupDateClicked(numberOfAvailableExtensionDays: Int)
        fun onPickupDateExtended()
        fun onStoreDirectionsClicked()
        fun onStoreCallClicked()
    }

    interface View : BaseView {

        fun showInStore()

        fun showOrderFeedback(orderId: Int?, shippingType: String?, locationName: String?)

        fun showTrackingInfo(url: String)

        fun showTrackingInfoBottomSheet()

        fun showActiveQR(orderId: Int)

        fun showTryOnNowButton()

        /**
         * The items arrive already split into accepted, returned and cancelled lists, alongside
         * the full model and header and footer data. refundFooterData defaults to null, so the
         * second footer is optional.
         */
        fun showOrder(
            model: OrderDetailsModel,
            accepted: List<OrderDetail>,
            returned: List<OrderDetail>,
            cancelled: List<OrderDetail>,
            headerData: HeaderData,
            footerData: FooterData,
            refundFooterData: FooterData? = null
        )

        fun updateOrderSummary(summary: List<OrderSummary>)

        fun showRetry()

        fun showProceedToPayment(orderDetails: OrderDetailsModel? = null)

        /**
         * paymentType defaults to null, so the payment method screen can be opened with no
         * preselected type.
         */
        fun openPaymentMethod(
            orderId: Int,
            address: AddressModel,
            orderValue: Double,
            paymentType: PaymentTypes.Type? = null
        )

        fun openGoogleMaps(latitude: Double, longitude: Double)

        fun openPhone(phoneNumber: String)

        fun showDirectionsConfirmationDialog(address: String)

        fun showPomeloReturnPolicyDialog()

        fun showStoreCreditDialog()

        fun showProductDetails(productId: Int)
        fun showTTBTermsAndCondition(faqDetailModel: FaqDetailModel)
        fun showPomeloReturnDetailedPolicy(faqDetailModel: FaqDetailModel)

        fun showTTBCommsBottomSheet(
            title: String,
            conditions: List<CreditCondition>,
            showTC: Boolean
        )
        fun showLeaveFeedbackFooter()
        fun hideLayout()
        fun showContactUsButton(orderDetails: OrderDetailsModel)
        fun showPaymentMethod(footerData: FooterData)
        fun showPaymentSuccess(order: OrderDetailsModel)
        fun showExtendPickupDateButton(numberOfAvailableExtensionDays: Int)
        fun showExtendPickupDateMessage(
            showNoShowFeeWarning: Boolean,
            expiryPickupDate: String,
            numberOfAvailableExtensionDays: Int
        )
        fun showExtendPickupDateConfirmDialog(expiryDate: String)
        fun showPickupDateExtendedMessage()
        fun hideExtendPickupDateButton()
        fun showUploadPaymentButton(orderDetails: OrderDetailsModel)
        fun showError(error: String)
        fun showVoucherReturnFooterLabel(show: Boolean)
        /**
         * Loading is split into two separate Boolean toggles: this one and showInitialLoading.
         */
        fun showLoading(show: Boolean)
        fun showInitialLoading(show: Boolean)
        fun hideBottomFooter()
    }
}
