/*
 * Holds one optional shipping-days message string, which stays null when the JSON omits it.
 */
package com.mobile.pomelo.data.api.model.shipping

data class JsonShippingDaysMsgModel(
    val message: String? = null
)
