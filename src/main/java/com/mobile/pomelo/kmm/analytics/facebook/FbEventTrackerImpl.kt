/*
 * Maps each event onto a Facebook App Events call. A parameter bundle that holds the content type
 * and content is built for every event. An add-to-cart event adds the currency and value to that
 * bundle and logs a named event. A purchase event is sent through logPurchase with a decimal
 * price.
 */
package com.mobile.pomelo.kmm.analytics.facebook

import android.os.Bundle

import com.facebook.appevents.AppEventsLogger
import com.mobile.pomelo.presentation.utils.LocaleManager

import java.math.BigDecimal
import java.util.Currency

internal class FbEventTrackerImpl(
    private val facebookAppLogger: AppEventsLogger,
    private val localeManager: LocaleManager,
) : FbEventTracker {
    override fun track(fbEvent: FbEventTracker.FbEvent) {
        // Any exception while resolving the currency gives null, so tracking carries on with no
        // currency instead of failing.
        val currency = runCatching { Currency.getInstance(localeManager.getCurrency()) }.getOrNull()
        val parameters =
            Bundle().apply {
                putString("fb_content_type", "product")
                putString("fb_content", fbEvent.content)
            }
        when (fbEvent) {
            is FbEventTracker.FbEvent.AddToCart -> {
                parameters.apply {
                    putString("fb_currency", currency?.currencyCode)
                    putString("_valueToSum", fbEvent.productValue)
                }
                facebookAppLogger.logEvent("fb_mobile_add_to_cart", parameters)
            }

            is FbEventTracker.FbEvent.PurchaseFbEvent -> {
                // Converting through toString keeps the decimal as the Double prints it, so 19.9
                // stays 19.9 and not its binary expansion.
                val totalPrice = fbEvent.totalPrice?.let { BigDecimal(it.toString()) }
                facebookAppLogger.logPurchase(totalPrice, currency, parameters)
            }
        }
    }
}
