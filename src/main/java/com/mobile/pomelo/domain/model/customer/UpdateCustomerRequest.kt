/*
 * Holds customer profile fields for an update; every field is nullable and defaults to null, so a
 * caller names only the fields it sets.
 */
package com.mobile.pomelo.domain.model.customer

data class UpdateCustomerRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val birthday: String? = null,
    val citizenId: String? = null,
    val loyaltySignup: Boolean? = null,
    val phoneSignup: String? = null,
    val postcode: String? = null,
    val freshchatRestoreId: String? = null,
    val desktopNotifications: Notifications? = null,
    val pushNotifications: Notifications? = null,
    val emailNotifications: Notifications? = null,
) {
    /**
     * One Notifications shape is reused for the desktop, push and email channels, and each
     * instance carries its own nullable flag per message category.
     */
    data class Notifications(
        val newArrivals: Boolean? = null,
        val promotion: Boolean? = null,
        val weeklyPromotion: Boolean? = null,
        val transactional: Boolean? = null,
        val trends: Boolean? = null,
    )
}
