/*
 * Holds flags plus optional order lists and credits for the feed; each property defaults to false
 * or null, so a default instance carries none of them.
 */
package com.mobile.pomelo.domain.model.feed

import com.mobile.pomelo.domain.model.customer.Customer
import com.mobile.pomelo.domain.model.order.OrderHistory

data class OverlaidFeed(
    val shouldShowLoggedOutFeed: Boolean = false,
    val shouldShowLoggedInFeed: Boolean = false,
    val isCartNotEmpty: Boolean = false,
    val outForDeliveryOrders: List<OrderHistory>? = null,
    val pickupDateExtendableOrders: List<OrderHistory>? = null,
    val signupCredits: Customer.Credits? = null
)
