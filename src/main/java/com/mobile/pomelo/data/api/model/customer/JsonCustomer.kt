/*
 * Holds a customer record that Gson parses, mapping each @SerializedName JSON key onto a Kotlin
 * property. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor that Gson uses. Keys missing from the payload therefore keep these defaults, such as
 * 0 for the integer flags and an empty string for defaultSort.
 */
package com.mobile.pomelo.data.api.model.customer

import com.google.gson.annotations.SerializedName

/**
 * The preference fields such as pushNewArrivals and emailTrends are read as JSON numbers, not
 * booleans. signupCredits and customerGroups stay null when their keys are absent, so callers must
 * null-check them.
 */
data class JsonCustomer(
    @SerializedName("id_lang") val landId: Int = 0,
    @SerializedName("firstname") val firstName: String? = "",
    @SerializedName("lastname") val lastName: String? = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("loyalty_signup") val loyaltySignup: Int = 0,
    @SerializedName("id_customer") val customerId: Int = 0,
    @SerializedName("id_shop") val shopId: Int = 0,
    @SerializedName("citizen_id") val citizenId: String? = null,
    @SerializedName("push_weekly_promotion") val pushWeeklyPromotion: Int = 0,
    @SerializedName("push_new_arrivals") val pushNewArrivals: Int = 0,
    @SerializedName("push_transactional") val pushTransactional: Int = 0,
    @SerializedName("desktop_new_arrivals") val desktopNewArrivals: Int = 0,
    @SerializedName("desktop_promotion") val desktopPromotion: Int = 0,
    @SerializedName("email_new_arrivals") val emailNewArrivals: Int = 0,
    @SerializedName("email_weekly_promotion") val emailWeeklyPromotion: Int = 0,
    @SerializedName("email_trends") val emailTrends: Int = 0,
    @SerializedName("freshchat_restore_id") val freshchatRestoreId: String? = null,
    @SerializedName("phone_signup") val phoneSignup: String? = null,
    @SerializedName("default_sort") val defaultSort: String = "",
    @SerializedName("is_returning_customer") val isReturningCustomer: Boolean = false,
    @SerializedName("is_mandatory_cc_group") val isMandatoryCcGroup: Boolean = false,
    @SerializedName("signup_credits") val signupCredits: Credits? = null,
    @SerializedName("customer_groups") val customerGroups: List<Int>? = null,
) {
    // Models the nested signup_credits object. Only its formatted key is read, and Gson skips any
    // other keys inside it.
    data class Credits(
        @SerializedName("formatted") val formatted: String? = null
    )
}
