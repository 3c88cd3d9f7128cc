/*
 * Decodes and encodes a customer record with kotlinx.serialization, matching snake_case JSON keys
 * to Kotlin properties through @SerialName. Every property has a default, so a key missing from
 * the payload decodes to 0, false, null or an empty string.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerEntity(
    @SerialName("id_lang")
    val landId: Int = 0,
    @SerialName("firstname")
    val firstName: String? = null,
    @SerialName("lastname")
    val lastName: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("loyalty_signup")
    val loyaltySignup: Int = 0,
    @SerialName("id_customer")
    val customerId: Int = 0,
    @SerialName("id_shop")
    val shopId: Int = 0,
    @SerialName("citizen_id")
    val citizenId: String? = null,
    @SerialName("push_weekly_promotion")
    val pushWeeklyPromotion: Int = 0,
    @SerialName("push_new_arrivals")
    val pushNewArrivals: Int = 0,
    @SerialName("push_transactional")
    val pushTransactional: Int = 0,
    @SerialName("desktop_new_arrivals")
    val desktopNewArrivals: Int = 0,
    @SerialName("desktop_promotion")
    val desktopPromotion: Int = 0,
    @SerialName("email_new_arrivals")
    val emailNewArrivals: Int = 0,
    @SerialName("email_weekly_promotion")
    val emailWeeklyPromotion: Int = 0,
    @SerialName("email_trends")
    val emailTrends: Int = 0,
    @SerialName("freshchat_restore_id")
    val freshchatRestoreId: String? = null,
    @SerialName("phone_signup")
    val phoneSignup: String? = null,
    @SerialName("default_sort")
    val defaultSort: String = "",
    @SerialName("is_returning_customer")
    val isReturningCustomer: Boolean = false,
    @SerialName("is_mandatory_cc_group")
    val isMandatoryCcGroup: Boolean = false,
    @SerialName("signup_credits")
    val signupCredits: Credits? = null,
    @SerialName("customer_groups")
    val customerGroups: List<Int>? = null
) {
    // Keeps only the formatted text of signup_credits; an object without that key decodes with
    // formatted null.
    @Serializable
    data class Credits(
        val formatted: String? = null
    )
}
