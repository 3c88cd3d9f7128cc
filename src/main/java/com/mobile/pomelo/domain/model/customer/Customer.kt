/*
 * Immutable customer profile value holding identity, shop, notification preference flags stored as
 * Ints, and optional signup credits; every property has a default, so Customer() builds an empty
 * instance and copy() can change single fields.
 */
package com.mobile.pomelo.domain.model.customer

data class Customer(
    val landId: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val loyaltySignup: Int = 0,
    val customerId: Int = 0,
    val shopId: Int = 0,
    val citizenId: String? = null,
    val pushWeeklyPromotion: Int = 0,
    val pushNewArrivals: Int = 0,
    val pushTransactional: Int = 0,
    val desktopNewArrivals: Int = 0,
    val desktopPromotion: Int = 0,
    val emailNewArrivals: Int = 0,
    val emailWeeklyPromotion: Int = 0,
    val emailTrends: Int = 0,
    val freshchatRestoreId: String? = null,
    val phoneSignup: String? = null,
    val defaultSort: String = "",
    val isReturningCustomer: Boolean = false,
    val isMandatoryCcGroup: Boolean = false,
    val signupCredits: Credits? = null
) {

    /**
     * Keeps only a preformatted, nullable credit string, so amounts arrive here already rendered
     * as text.
     */
    data class Credits(
        val formatted: String? = null
    )
}
