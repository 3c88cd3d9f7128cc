/*
 * Every event goes through log, which stamps the shop_id from preferences on each Firebase event
 * before adding its own fields. The five payment events share logPayment and carry only the
 * strategy's payment type key. trackAddToBag and trackPurchase also report to Braze, as a custom
 * event and a purchase.
 */
package com.mobile.pomelo.presentation.utils

import android.content.Context
import android.os.Bundle
import com.braze.IBraze
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import java.math.BigDecimal

/**
 * Shop events (bag, wishlist, scan, category, payment choice, orders) sent to Firebase Analytics,
 * with the purchase and add-to-bag also sent to Braze. Values are in the shop's currency.
 */
class AnalyticsManager(
    private val context: Context,
    private val localeManager: LocaleManager,
    private val braze: IBraze,
    private val prefs: PomeloSharedPrefRepo,
) : AnalyticsManagerWrapper {

    /**
     * A getter, so each event fetches the FirebaseAnalytics instance for the context rather than
     * holding one in a field.
     */
    private val firebase get() = FirebaseAnalytics.getInstance(context)

    private fun log(event: String, build: Bundle.() -> Unit = {}) {
        firebase.logEvent(event, Bundle().apply {
            // Put before build runs, so an event that put its own shop_id key would overwrite this
            // one.
            putInt("shop_id", prefs.shopId)
            build()
        })
    }

    fun trackScan(isSuccess: Boolean, isCameraScan: Boolean) = log("scan") {
        putBoolean("success", isSuccess)
        putString("method", if (isCameraScan) "camera" else "typed")
    }

    fun trackAddToBag(product: ProductModel, position: Int? = null, productAttributeId: Int? = null) {
        // The discounted price wins: 79.0 discounted with 99.0 original logs 79.0, no discount
        // logs 99.0, and no prices at all log 0.0.
        val price = product.prices?.discountedPrice ?: product.prices?.originalPrice ?: 0.0
        log(FirebaseAnalytics.Event.ADD_TO_CART) {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.idProduct.toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            putDouble(FirebaseAnalytics.Param.VALUE, price)
            putString(FirebaseAnalytics.Param.CURRENCY, localeManager.getCurrency())
            // The index and variant are added only when the caller passes them.
            position?.let { putInt(FirebaseAnalytics.Param.INDEX, it) }
            productAttributeId?.let { putString(FirebaseAnalytics.Param.ITEM_VARIANT, it.toString()) }
        }
        // A product with no id is sent to Braze as id 0.
        braze.logCustomEvent("add_to_cart", BrazeProperties().addProperty("product_id", product.idProduct ?: 0))
    }

    fun trackAddToWishList(productId: String) = log(FirebaseAnalytics.Event.ADD_TO_WISHLIST) {
        putString(FirebaseAnalytics.Param.ITEM_ID, productId)
    }

    fun trackWishListAddToBag(productName: String, productPrice: Double, productDiscount: Double, productId: Int) =
        log("wishlist_add_to_cart") {
            putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
            putDouble(FirebaseAnalytics.Param.PRICE, productPrice)
            // Logs the gap between the two prices: 100.0 and 80.0 log a discount of 20.0.
            putDouble(FirebaseAnalytics.Param.DISCOUNT, productPrice - productDiscount)
            putString(FirebaseAnalytics.Param.CURRENCY, localeManager.getCurrency())
        }

    fun trackWishListDelete(productId: Int) = log("remove_from_wishlist") {
        putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
    }

    fun trackWishListToProductPage(productId: Int) = log("wishlist_view_item") {
        putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
    }

    fun trackViewedCategoryDetail(category: NavigationCategory) = log(FirebaseAnalytics.Event.VIEW_ITEM_LIST) {
        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, category.id.toString())
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, category.name)
    }

    fun trackSelectedPaymentMethod(strategy: PaymentStrategy) = logPayment(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, strategy)

    fun trackChangedPaymentMethod(strategy: PaymentStrategy) = logPayment("change_payment_info", strategy)

    fun trackPlaceOrder(strategy: PaymentStrategy) = logPayment(FirebaseAnalytics.Event.BEGIN_CHECKOUT, strategy)

    fun trackRetryOrder(strategy: PaymentStrategy) = logPayment("retry_checkout", strategy)

    override fun trackOrderSuccess(strategy: PaymentStrategy) = logPayment("order_success", strategy)

    /**
     * Carries no fields beyond shop_id.
     */
    fun trackSolvilixInternetBankingSuccess() = log("internet_banking_success")

    fun trackSolvilixInternetBankingFailure() = log("internet_banking_failure")

    fun trackPurchase(order: OrderDetailsModel, orderId: Int?) {
        val total = order.totalPaidTaxIncl
        val currency = localeManager.getCurrency()
        log(FirebaseAnalytics.Event.PURCHASE) {
            // A null orderId puts a null transaction id.
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId?.toString())
            putDouble(FirebaseAnalytics.Param.VALUE, total)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
        }
        // Going through the double's string keeps 19.9 as 19.9, where BigDecimal(19.9) would hold
        // the binary value's long expansion.
        braze.logPurchase("order", currency, BigDecimal(total.toString()))
    }

    private fun logPayment(event: String, strategy: PaymentStrategy) = log(event) {
        putString(FirebaseAnalytics.Param.PAYMENT_TYPE, strategy.type.typeKeyName)
    }
}
