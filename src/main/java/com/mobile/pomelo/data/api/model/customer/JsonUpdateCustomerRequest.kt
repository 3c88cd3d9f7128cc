/*
 * Models the JSON body of a customer update as a Gson-mapped data class whose every field is
 * optional and null by default, so a caller sets only the fields it changes; the nested
 * notification type is reused for the desktop, push and email channels.
 */
package com.mobile.pomelo.data.api.model.customer

import com.google.gson.annotations.SerializedName

data class JsonUpdateCustomerRequest(
    @SerializedName("firstname")
    val firstName: String? = null,

    @SerializedName("lastname")
    val lastName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("birthday")
    val birthday: String? = null,

    @SerializedName("citizen_id")
    val citizenId: String? = null,

    @SerializedName("loyalty_signup")
    val loyaltySignup: Boolean? = null,

    @SerializedName("phone_signup")
    val phoneSignup: String? = null,

    @SerializedName("postcode")
    val postcode: String? = null,

    @SerializedName("freshchat_restore_id")
    val freshchatRestoreId: String? = null,

    @SerializedName("desktop_notifications")
    val desktopNotifications: Notifications? = null,

    @SerializedName("push_notifications")
    val pushNotifications: Notifications? = null,

    @SerializedName("email_notifications")
    val emailNotifications: Notifications? = null
) {

    /**
     * Per-channel notification preferences; each flag is nullable, so with Gson's default settings
     * an unset flag is left out of the JSON rather than sent as false.
     */
    data class Notifications(
        @SerializedName("new_arrivals")
        val newArrivals: Boolean? = null,

        @SerializedName("promotion")
        val promotion: Boolean? = null,

        @SerializedName("weekly_promotion")
        val weeklyPromotion: Boolean? = null,

        @SerializedName("transactional")
        val transactional: Boolean? = null,

        @SerializedName("trends")
        val trends: Boolean? = null
    )

}
