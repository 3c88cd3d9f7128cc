/*
 * Holds an order-details response as Gson reads it. Each property is tied to a JSON key through
 * @SerializedName, so the key decides what gets filled, not the Kotlin name. The nested data
 * classes model the status history, the address, the payment and its account, the summary and
 * refund lines, the product lines and a voucher, and the top-level class refers to each of them by
 * type. Every constructor parameter has a default, so Kotlin emits a no-argument constructor that
 * Gson can call, and any key missing from the JSON keeps the default shown here.
 */
package com.mobile.pomelo.data.api.model.order

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys: canceledProducts reads "cancel_products",
 * numberOfAvailableExtensionDays reads "available_extension_days", expiryPickupDate reads
 * "expiry_date" and isPickupCardGuaranteed reads "is_card_confirmed". Renaming these properties is
 * harmless, but changing the annotation string changes what is parsed. The nested objects payment
 * and address default to fresh empty instances, so they stay non-null when their keys are absent.
 * An explicit JSON null still replaces that default with null. The lists orderDetails,
 * rejectedProducts, acceptedProducts and canceledProducts all share the OrderDetail type.
 * Equality, as for any data class, compares every constructor property, including the nested
 * objects and lists.
 */
data class JsonOrderDetails(

    @SerializedName("reference")
    var reference: String? = "",

    @SerializedName("reference_name")
    var referenceName: String? = "",

    @SerializedName("reference_link")
    var referenceLink: String? = "",

    @SerializedName("current_status_code")
    var currentStatusCode: Int? = 0,

    @SerializedName("current_status_name")
    var currentStatusName: String? = "",

    @SerializedName("status_date")
    var statusDate: String? = "",

    @SerializedName("estimated_name")
    var estimatedName: String? = "",

    @SerializedName("estimated_date")
    var estimatedDate: String? = "",

    @SerializedName("pickup_date")
    var pickupDate: String? = null,

    @SerializedName("start_hour")
    val startHour: String? = null,

    @SerializedName("end_hour")
    var endHour: String? = null,

    @SerializedName("order_date")
    var orderDate: String? = "",

    @SerializedName("status_tracking")
    var statusTracking: List<StatusTracking?>? = emptyList(),

    @SerializedName("expires_in")
    var expiresIn: String? = "",

    @SerializedName("support_phone")
    var supportPhone: String? = "",

    @SerializedName("payment")
    var payment: OrderPayment? = OrderPayment(),

    @SerializedName("address")
    var address: AddressOrderDetails? = AddressOrderDetails(),

    @SerializedName("bill_key")
    var billKey: String? = "",

    @SerializedName("biller_code")
    var billerCode: String? = "",

    @SerializedName("shipping_id")
    val shippingId: Int? = null,

    @SerializedName("shipping_type")
    var shippingType: String? = "",

    @SerializedName("pickup_location_type")
    var pickupLocationType: String? = "",

    @SerializedName("order_summary")
    var orderSummary: List<OrderSummary>? = emptyList(),

    @SerializedName("refund_summary")
    var refundSummary: List<RefundSummary>? = emptyList(),

    @SerializedName("order_details")
    var orderDetails: List<OrderDetail>? = emptyList(),

    @SerializedName("rejected_products")
    var rejectedProducts: List<OrderDetail>? = emptyList(),

    @SerializedName("accepted_products")
    var acceptedProducts: List<OrderDetail>? = emptyList(),

    @SerializedName("cancel_products")
    var canceledProducts: List<OrderDetail>? = emptyList(),

    @SerializedName("total_paid_tax_incl")
    var totalPaidTaxIncl: Double? = 0.0,

    @SerializedName("has_feedback")
    val hasFeedback: Boolean = false,

    @SerializedName("is_extended")
    val isExtended: Boolean = false,

    @SerializedName("available_extension_days")
    val numberOfAvailableExtensionDays: Int? = null,

    @SerializedName("expiry_date")
    val expiryPickupDate: String? = null,

    @SerializedName("is_card_confirmed")
    val isPickupCardGuaranteed: Boolean? = null,

    @SerializedName("voucher")
    val voucher: OrderVoucher? = null,

    @SerializedName("next_date_of_order_placed")
    val nextDateOfOrderPlaced: String? = "",

    @SerializedName("grab_voucher")
    val grabVoucher: String? = ""
) {

    // Describes one step in the order's status history. The enclosing statusTracking list is typed
    // List<StatusTracking?>, so a JSON null entry in the array is kept as a null element, and
    // readers must skip it. Here color defaults to null rather than an empty string, so a step
    // without a color can be told apart from one with an empty value.
    data class StatusTracking(

        @SerializedName("code")
        val code: Int? = 0,

        @SerializedName("date")
        val date: String? = "",

        @SerializedName("name")
        val name: String? = "",

        @SerializedName("color")
        val color: String? = null
    )

    // Holds a single address record that carries both idPickupLocation and idAddress, each of
    // which defaults to 0 when absent. Opening times arrive in two forms: the separate strings
    // hours1 and hours2, and a list under "hours". Latitude and longitude default to 0.0, so a
    // missing coordinate reads as the point 0,0 unless the caller checks for it.
    data class AddressOrderDetails(

        @SerializedName("id_pickup_location")
        var idPickupLocation: Int? = 0,

        @SerializedName("id_address")
        var idAddress: Int? = 0,

        @SerializedName("address1")
        var address1: String? = "",

        @SerializedName("address2")
        var address2: String? = "",

        @SerializedName("alias")
        var alias: String? = "",

        @SerializedName("city")
        var city: String? = "",

        @SerializedName("country")
        var country: String? = "",

        @SerializedName("firstname")
        var firstname: String? = "",

        @SerializedName("lastname")
        var lastname: String? = "",

        @SerializedName("phone")
        var phone: String? = "",

        @SerializedName("phone_mobile")
        var phoneMobile: String? = "",

        @SerializedName("hours1")
        var hours1: String? = "",

        @SerializedName("hours2")
        var hours2: String? = "",

        @SerializedName("latitude")
        var latitude: Double? = 0.0,

        @SerializedName("longitude")
        var longitude: Double? = 0.0,

        @SerializedName("nearest_bts")
        var nearestBts: String? = "",

        @SerializedName("postcode")
        var postcode: String? = "",

        @SerializedName("state")
        var state: String? = "",

        @SerializedName("hours")
        var hours: List<String>? = emptyList()
    )

    // Keeps payment details together with three date strings that stay exactly as the server sent
    // them, since no parsing happens in this model. The account defaults to an empty
    // OrderPaymentAccount, so it is non-null whenever the "account" key is absent.
    data class OrderPayment(

        @SerializedName("type")
        var type: String? = "",

        @SerializedName("type_name")
        val typeName: String? = "",

        @SerializedName("virtual_account_number")
        var virtualAccountNumber: String? = "",

        @SerializedName("creation_date")
        var creationDate: String? = "",

        @SerializedName("expiration_proof_date")
        var expirationProofDate: String? = "",

        @SerializedName("expiration_payment_date")
        var expirationPaymentDate: String? = "",

        @SerializedName("status")
        var status: String? = "",

        @SerializedName("account")
        var account: OrderPaymentAccount? = OrderPaymentAccount()
    ) {
        // Holds the bank account data for a payment. Unlike the other fields, holderName and
        // branch are declared as non-null String, and they default to "" when their keys are
        // missing. proofUpload is a nullable Boolean that defaults to false.
        data class OrderPaymentAccount(

            @SerializedName("number")
            var number: String? = "",

            @SerializedName("holder_name")
            var holderName: String = "",

            @SerializedName("branch")
            var branch: String = "",

            @SerializedName("proof_upload")
            var proofUpload: Boolean? = false
        )
    }

    // Represents one labelled line of the order totals. value holds the display text, while
    // rawValue is read as a Double, so a JSON string in that position would not parse into it.
    data class OrderSummary(
        @SerializedName("type")
        var type: String? = "",

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("value")
        var value: String? = "",

        @SerializedName("raw_value")
        var rawValue: Double? = 0.0
    )

    // Shares the same keys as OrderSummary, but here raw_value is read as a String. Any arithmetic
    // on refund amounts therefore needs an explicit conversion first.
    data class RefundSummary(
        @SerializedName("type")
        val type: String? = "",

        @SerializedName("name")
        val name: String? = "",

        @SerializedName("value")
        val value: String? = "",

        @SerializedName("raw_value")
        val rawValue: String? = ""
    )

    // Describes one product line. Prices come both as Doubles and as preformatted strings, and the
    // two are filled independently of each other. isFreeGift is read as an Int, not a Boolean.
    // isReturnable is a non-null Boolean that defaults to true, so a response without that key
    // marks the line as returnable.
    data class OrderDetail(

        @SerializedName("id_order_detail")
        var idOrderDetail: Int? = 0,

        @SerializedName("cover_img")
        var coverImg: String? = "",

        @SerializedName("id_product")
        var idProduct: Int? = 0,

        @SerializedName("id_product_attribute")
        var idProductAttribute: Int? = 0,

        @SerializedName("is_free_gift")
        var isFreeGift: Int? = 0,

        @SerializedName("is_sale")
        var isSale: Boolean? = false,

        @SerializedName("is_returnable")
        var isReturnable: Boolean = true,

        @SerializedName("total_price_tax_incl")
        var totalPriceTaxIncl: Double? = 0.0,

        @SerializedName("original_product_price")
        var originalProductPrice: Double? = 0.0,

        @SerializedName("original_product_price_wt")
        var originalProductPriceWt: Double? = 0.0,

        @SerializedName("unit_price_tax_incl")
        var unitPriceTaxIncl: Double? = 0.0,

        @SerializedName("original_product_price_formatted")
        var originalProductPriceFormatted: String? = "",

        @SerializedName("original_product_price_wt_formatted")
        var originalProductPriceWtFormatted: String? = "",

        @SerializedName("product_name")
        var productName: String? = "",

        @SerializedName("product_quantity")
        var productQuantity: Int? = 0,

        @SerializedName("size_name")
        var sizeName: String? = "",

        @SerializedName("total_price_tax_incl_formatted")
        var totalPriceTaxInclFormatted: String? = "",

        @SerializedName("unit_price_tax_incl_formatted")
        var unitPriceTaxInclFormatted: String? = "",

        @SerializedName("is_store_credit_refundable_only")
        var isStoreCreditRefundableOnly: Boolean? = false,

        @SerializedName("category_link_rewrite")
        var categoryLinkRewrite: String? = "",

        @SerializedName("hyphen_name")
        var hyphenName: String? = "",

        @SerializedName("manufacturer")
        val manufacturer: String? = null
    )

    // Holds an optional voucher for the order. The parent field defaults to null, unlike payment
    // and address, so code must handle an order that has no voucher.
    data class OrderVoucher(
        @SerializedName("name")
        val name: String? = null,

        @SerializedName("code")
        val code: String? = null
    )
}
