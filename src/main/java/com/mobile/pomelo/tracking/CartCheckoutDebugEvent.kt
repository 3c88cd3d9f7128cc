/*
 * Defines named debug events for the checkout flow as subclasses of one sealed base. Each subclass
 * passes a fixed name and a map of named values to the base constructor. The base turns that map
 * into both a readable description and a property map, and drops null entries in each, so callers
 * can pass optional values without checking them first. An event with no values, or with only null
 * values, reports a null description and null properties.
 */
package com.mobile.pomelo.tracking

/**
 * Debug events of the bag and checkout flow (place order, payment redirects, status polling and
 * the screens shown after it). The order id is kept as the backend gave it (number or text).
 * Each carries the current cart id (CartIdEvent).
 */
sealed class CartCheckoutDebugEvent(
    override val name: String,
    private val properties: Map<String, Any?> = emptyMap(),
) : DebugEventTracker.CartIdEvent {

    /**
     * Joins the non-null entries as key=value pairs with joinToString's default ", " separator.
     * For example, order_id 12 with strategy "card" gives "order_id=12, strategy=card". An empty
     * result becomes null.
     */
    override val description: String? get() = properties.entries
        .filter { it.value != null }
        .joinToString { "${it.key}=${it.value}" }
        .ifEmpty { null }

    /**
     * Filters the same way as description, so the !! cannot fail because nulls were removed one
     * step earlier. An event with no values, such as ShowProcessing, yields null rather than an
     * empty map.
     */
    override fun getProperties(): Map<String, Any>? =
        properties.filterValues { it != null }.mapValues { it.value!! }.ifEmpty { null }

    /**
     * Events store this as status.name, so the property holds the text SUCCESS, FAILED or PENDING.
     */
    enum class Status { SUCCESS, FAILED, PENDING }

    class OnConfirmPlaceOrder : CartCheckoutDebugEvent("Checkout: confirm place order")

    class BuildCartCheckOutEvent(orderId: Any?, strategyType: String) :
        CartCheckoutDebugEvent("Checkout: build checkout event", mapOf("order_id" to orderId, "strategy" to strategyType))

    /**
     * Every parameter here except orderId is non-null. So strategy, success, token_3ds and error
     * always appear in the description and properties, whatever their text.
     */
    class MakePayment(orderId: Any?, strategyType: String, success: Boolean, token3DS: String, error: String) :
        CartCheckoutDebugEvent(
            "Checkout: make payment",
            mapOf("order_id" to orderId, "strategy" to strategyType, "success" to success, "token_3ds" to token3DS, "error" to error),
        )

    class DoCartCheckOutStart(orderId: Any?, paymentStrategyType: String) :
        CartCheckoutDebugEvent("Checkout: start", mapOf("order_id" to orderId, "strategy" to paymentStrategyType))

    /**
     * The status is kept as the raw Int given by the caller, with no mapping to the Status enum.
     */
    class DoCartCheckOutResult(orderId: Any?, status: Int, redirectUrl: String) :
        CartCheckoutDebugEvent("Checkout: result", mapOf("order_id" to orderId, "status" to status, "redirect_url" to redirectUrl))

    class DoCartCheckOutRetryStart(orderId: Any?, paymentStrategyType: String) :
        CartCheckoutDebugEvent("Checkout retry: start", mapOf("order_id" to orderId, "strategy" to paymentStrategyType))

    class DoCartCheckOutRetryResult(orderId: Any?, status: Int, redirectUrl: String) :
        CartCheckoutDebugEvent("Checkout retry: result", mapOf("order_id" to orderId, "status" to status, "redirect_url" to redirectUrl))

    class Solvilix3DSCalled(orderId: Any?, redirectUrl: String) :
        CartCheckoutDebugEvent("Checkout: 3-D Secure opened", mapOf("order_id" to orderId, "redirect_url" to redirectUrl))

    class Solvilix3DSCompleted(orderId: Any?, status: Status) :
        CartCheckoutDebugEvent("Checkout: 3-D Secure completed", mapOf("order_id" to orderId, "status" to status.name))

    class Midtrans3DSV2Called(orderId: Any?, redirectUrl: String) :
        CartCheckoutDebugEvent("Checkout: Midtrans 3-D Secure opened", mapOf("order_id" to orderId, "redirect_url" to redirectUrl))

    class ShowAdyen3Ds(redirectUrl: String) :
        CartCheckoutDebugEvent("Checkout: Adyen 3-D Secure shown", mapOf("redirect_url" to redirectUrl))

    class OnAdyen3DsConfirmed(isSuccess: Boolean) :
        CartCheckoutDebugEvent("Checkout: Adyen 3-D Secure confirmed", mapOf("success" to isSuccess))

    class PaymentStatusCheckCalled(orderId: Any?) :
        CartCheckoutDebugEvent("Checkout: payment status check", mapOf("order_id" to orderId))

    /**
     * The status and error may be null, and error defaults to null. A null value is left out of
     * both the description and the properties, so this event can carry just the order id.
     */
    class PaymentStatusCheckCompleted(orderId: Any?, status: String?, error: String? = null) :
        CartCheckoutDebugEvent(
            "Checkout: payment status checked",
            mapOf("order_id" to orderId, "status" to status, "error" to error),
        )

    class PaymentStatusCheckTimeout(orderId: Any?, status: String) :
        CartCheckoutDebugEvent("Checkout: payment status check timed out", mapOf("order_id" to orderId, "status" to status))

    class ConfirmationPageViewed(orderId: Any?, status: Status) :
        CartCheckoutDebugEvent("Checkout: confirmation page viewed", mapOf("order_id" to orderId, "status" to status.name))

    class BankTransferCompleted(orderId: Any?, billKey: String, billerCode: String, virtualAccountNumber: String) :
        CartCheckoutDebugEvent(
            "Checkout: bank transfer completed",
            mapOf("order_id" to orderId, "bill_key" to billKey, "biller_code" to billerCode, "va_number" to virtualAccountNumber),
        )

    /**
     * The screen name and both activity result codes are recorded as given, with no
     * interpretation.
     */
    class OnActivityResult(screen: String, requestCode: Int, resultCode: Int) :
        CartCheckoutDebugEvent("Checkout: activity result", mapOf("screen" to screen, "request_code" to requestCode, "result_code" to resultCode))

    class ShowConfirmation : CartCheckoutDebugEvent("Checkout: show confirmation")

    class ShowOrderDetails : CartCheckoutDebugEvent("Checkout: show order details")

    class ShowProcessing : CartCheckoutDebugEvent("Checkout: show processing")

    class ShowSomethingWentWrong : CartCheckoutDebugEvent("Checkout: show something went wrong")
}
