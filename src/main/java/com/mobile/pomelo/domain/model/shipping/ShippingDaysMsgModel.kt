/*
 * Wraps a single optional message string that defaults to null.
 */
package com.mobile.pomelo.domain.model.shipping

data class ShippingDaysMsgModel(val message: String? = null)
