/*
 * Describes the JSON body for a customer update, where every field is nullable and defaults to
 * null so a caller can set only the values it changes. Whether unset fields are left out or sent
 * as null depends on the Json instance's encodeDefaults and explicitNulls settings. One nested
 * type carries the notification flags for each channel.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName maps a Kotlin property to its JSON key, for example firstName is written as
 * "firstname".
 */
@Serializable
data class UpdateCustomerRequestBodyEntity(
    @SerialName("firstname")
    val firstName: String? = null,
    @SerialName("lastname")
    val lastName: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("birthday")
    val birthday: String? = null,
    @SerialName("citizen_id")
    val citizenId: String? = null,
    @SerialName("loyalty_signup")
    val loyaltySignup: Boolean? = null,
    @SerialName("phone_signup")
    val phoneSignup: String? = null,
    @SerialName("postcode")
    val postcode: String? = null,
    @SerialName("freshchat_restore_id?: string")
    val freshchatRestoreId: String? = null,
    @SerialName("desktop_notifications")
    val desktopNotifications: Notifications? = null,
    @SerialName("push_notifications")
    val pushNotifications: Notifications? = null,
    @SerialName("email_notifications")
    val emailNotifications: Notifications? = null,
) {
    /**
     * The same flag set is reused for the desktop, push and email channels, and each flag can be
     * left null on its own.
     */
    @Serializable
    data class Notifications(
        @SerialName("new_arrivals")
        val newArrivals: Boolean? = null,
        @SerialName("promotion")
        val promotion: Boolean? = null,
        @SerialName("weekly_promotion")
        val weeklyPromotion: Boolean? = null,
        @SerialName("transactional")
        val transactional: Boolean? = null,
        @SerialName("trends")
        val trends: Boolean? = null,
    )
}
