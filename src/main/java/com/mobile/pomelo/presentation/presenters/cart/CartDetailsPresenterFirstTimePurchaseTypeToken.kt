/*
 * A Gson TypeToken that keeps the full List<String> type, so first-time purchase vouchers can be
 * parsed from JSON as a list of strings.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.google.gson.reflect.TypeToken

val firstTimePurchaseVouchersTypeToken = object : TypeToken<List<String>>() {}
