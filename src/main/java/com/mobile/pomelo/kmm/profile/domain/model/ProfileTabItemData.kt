package com.mobile.pomelo.kmm.profile.domain.model

/** The sections of the profile tab: the icon grid on top, then titled lists. */
enum class ProfileTabItemGroup {
    DEFAULT,
    REWARDS,
    ACCOUNT_SETTINGS,
    SUPPORT,
}

/**
 * One entry of the profile tab. [id] is the name the remote config's "new" badges and the stored
 * badge clicks use.
 */
enum class ProfileTabItemType(val id: String, val group: ProfileTabItemGroup) {
    ORDER_HISTORY("order_history", ProfileTabItemGroup.DEFAULT),
    WISH_LIST("wishlist", ProfileTabItemGroup.DEFAULT),
    INBOX("inbox", ProfileTabItemGroup.DEFAULT),
    MY_ID("my_id", ProfileTabItemGroup.DEFAULT),
    LOYALTY("loyalty", ProfileTabItemGroup.REWARDS),
    GOAL_TIER_CASHBACK("goal_tier_cashback", ProfileTabItemGroup.REWARDS),
    GOAL_TIER_SURPRISE_VOUCHERS("goal_tier_surprise_vouchers", ProfileTabItemGroup.REWARDS),
    GOAL_TIER_EVENTS("goal_tier_events", ProfileTabItemGroup.REWARDS),
    GOAL_TIER_VOUCHERS("goal_tier_vouchers", ProfileTabItemGroup.REWARDS),
    STORE_CREDITS("store_credits", ProfileTabItemGroup.REWARDS),
    REFERRAL("referral", ProfileTabItemGroup.REWARDS),
    ADDRESS_BOOK("address_book", ProfileTabItemGroup.ACCOUNT_SETTINGS),
    CREDIT_CARDS("credit_cards", ProfileTabItemGroup.ACCOUNT_SETTINGS),
    RETURNS("returns", ProfileTabItemGroup.ACCOUNT_SETTINGS),
    RECENTLY_VIEWED("recently_viewed", ProfileTabItemGroup.ACCOUNT_SETTINGS),
    COUNTRIES_LANGUAGES("countries_languages", ProfileTabItemGroup.ACCOUNT_SETTINGS),
    NOTIFICATIONS("notifications", ProfileTabItemGroup.ACCOUNT_SETTINGS),
    STORES("stores", ProfileTabItemGroup.SUPPORT),
    CUSTOMER_SUPPORT("customer_support", ProfileTabItemGroup.SUPPORT),
    FAQ("faq", ProfileTabItemGroup.SUPPORT),
}

/** An entry as shown: with its "new" badge and, for orders and inbox, a count. */
data class ProfileTabItemData(
    val type: ProfileTabItemType,
    val isNew: Boolean = false,
    val badgeCount: Int = 0,
)

/** The profile tab's header: the customer's name and e-mail, and whether they joined the loyalty programme. */
data class ProfileTabHeaderData(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val isLoyaltySignUp: Boolean = false,
) {
    val name: String get() = listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
