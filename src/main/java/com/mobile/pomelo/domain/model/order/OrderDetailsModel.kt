/*
 * Holds one order's detail data, with status and payment code constants, and derives Boolean flags
 * from currentStatusCode, shippingType, reference, voucher and the extension fields. The flags are
 * getters, so each read recomputes them from the current mutable values. Changing
 * currentStatusCode or shippingType therefore changes the flags at once. Only the constructor
 * properties are parceled.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

const val STATUS_PAYMENT_ERROR = 8

const val STATUS_TRACKING_RETURN_REQUESTED = 35
const val STATUS_TTBH_REJECTION_BOOKED = 35


/**
 * Integer status codes that the getters below compare against currentStatusCode.
 */
const val STATUS_PROCESSING = 3
const val STATUS_SHIPPED = 4
const val STATUS_ORDER_COMPLETED = 5
const val ORDER_PROCESSING = 13

// Payment status
const val PAYMENT_ACCEPTED = 2
const val PAYMENT_PENDING = 37

// Partner order status
const val STATUS_AWAITING_PAYMENT = "AWAITING_PAYMENT"
/**
 * These are String states, unlike the Int codes, and no getter in this model compares them.
 */
const val PARTNER_STATE_PROCESSING_PAYMENT = "STATE_PROCESSING_PAYMENT"
const val PARTNER_STATE_AWAITING_PAYMENT = "STATE_AWAITING_PAYMENT"

const val STATUS_OUT_FOR_DELIVERY = 25

// delivery failed
const val STATUS_DELIVERY_FAILED = 21

const val STATUS_AWAITING_FAILED_DELIVERY = 26

const val STATUS_ORDER_REJECTED = 27

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments and
 * then filled in through its var fields.
 */
@Parcelize
data class OrderDetailsModel(
    var orderId: Int = 0,
    var reference: String? = "",
    var referenceName: String? = "",
    var referenceLink: String? = "",
    var currentStatusCode: Int = 0,
    var currentStatusName: String = "",
    var statusDate: String = "",
    var estimatedName: String = "",
    var estimatedDate: String = "",
    var pickupDate: String = "",
    val startHour: String = "",
    var endHour: String = "",
    var orderDate: String = "",
    var statusTracking: List<StatusTracking> = listOf(),
    var expiresIn: String = "",
    var supportPhone: String = "",
    var payment: OrderPayment = OrderPayment(),
    var address: AddressOrderDetails? = AddressOrderDetails(),
    var billKey: String = "",
    var billerCode: String = "",
    val shippingId: Int? = null,
    var shippingType: String = "",
    var pickupLocationType: String = "",
    var orderSummary: List<OrderSummary> = listOf(),
    var canceledOrderSummary: List<OrderSummary> = listOf(),
    var orderDetails: List<OrderDetail> = listOf(),
    var rejectedProducts: List<OrderDetail> = listOf(),
    var acceptedProducts: List<OrderDetail> = listOf(),
    var canceledProducts: List<OrderDetail> = listOf(),
    var totalPaidTaxIncl: Double = 0.0,
    val hasFeedback: Boolean = false,
    val isExtended: Boolean = false,
    val numberOfAvailableExtensionDays: Int? = null,
    val expiryPickupDate: String = "",
    val isPickupCardGuaranteed: Boolean? = null,
    val voucher: OrderVoucher? = null,
    var nextDateOfOrderPlaced: String = "",
    var grabVoucher: String = "",
    val isAllowRetry:Boolean = false,

) : Parcelable {
    // True only for codes 4, 5 and 25; @IgnoredOnParcel keeps these derived getters out of the
    // generated parcel code.
    @IgnoredOnParcel
    val highLightTrackingNumber
        get() = listOf(STATUS_SHIPPED, STATUS_ORDER_COMPLETED, STATUS_OUT_FOR_DELIVERY).contains(currentStatusCode)

    // Needs pickup shipping, a code of 25, 35 or 5, and a non-empty voucher code; a null voucher
    // gives a null code, which counts as empty, so the flag is false.
    @IgnoredOnParcel
    val showReturnPolicyBottom
        get() = shippingType == "pickup" && listOf(25, 35, 5,35).contains(currentStatusCode) && !voucher?.code.isNullOrEmpty()

    // The literal codes equal ORDER_PROCESSING, STATUS_SHIPPED, STATUS_PROCESSING and
    // PAYMENT_ACCEPTED, with the same pickup and voucher rules as above.
    @IgnoredOnParcel
    val showReturnPolicyONTTBS
        get() = shippingType == "pickup" && listOf(13,4,3,2).contains(currentStatusCode) && !voucher?.code.isNullOrEmpty()

    // A reference of only spaces counts as blank, giving false.
    @IgnoredOnParcel
    val showTrackingNumber
        get() = shippingType == "normal" && !reference.isNullOrBlank()

    // With code 25, pickup and not extended, a null numberOfAvailableExtensionDays becomes 0 and
    // gives false, while 2 gives true.
    @IgnoredOnParcel
    val isTTBNeedExtendPickupDay
        get() =
            currentStatusCode == STATUS_OUT_FOR_DELIVERY && shippingType == "pickup" && !isExtended && (numberOfAvailableExtensionDays
                ?: 0) > 0


    // The flags above repeat this pickup test inline.
    val isTTBOrder
        get() = shippingType == "pickup"
}
