package com.mobile.pomelo.kmm.profile.domain.model

/** The sections of the profile tab: DEFAULT is the grid at the top, the others titled lists. */
enum class ProfileTabItemGroup {
    DEFAULT,
    REWARDS,
    ACCOUNT_SETTINGS,
    SUPPORT,
}

/**
 * The entries of the profile tab, each in its section. [id] names the entry in the "new" badge
 * lists (remote config and the clicked list kept per shop).
 */
enum class ProfileTabItemType(val group: ProfileTabItemGroup) {
    ORDER_HISTORY(ProfileTabItemGroup.DEFAULT),
    WISH_LIST(ProfileTabItemGroup.DEFAULT),
    INBOX(ProfileTabItemGroup.DEFAULT),
    MY_ID(ProfileTabItemGroup.DEFAULT),
    RECENTLY_VIEWED(ProfileTabItemGroup.DEFAULT),
    RETURNS(ProfileTabItemGroup.DEFAULT),
    STORES(ProfileTabItemGroup.DEFAULT),
    LOYALTY(ProfileTabItemGroup.REWARDS),
    GOAL_TIER_CASHBACK(ProfileTabItemGroup.REWARDS),
    GOAL_TIER_SURPRISE_VOUCHERS(ProfileTabItemGroup.REWARDS),
    GOAL_TIER_EVENTS(ProfileTabItemGroup.REWARDS),
    GOAL_TIER_VOUCHERS(ProfileTabItemGroup.REWARDS),
    STORE_CREDITS(ProfileTabItemGroup.REWARDS),
    REFERRAL(ProfileTabItemGroup.REWARDS),
    ADDRESS_BOOK(ProfileTabItemGroup.ACCOUNT_SETTINGS),
    CREDIT_CARDS(ProfileTabItemGroup.ACCOUNT_SETTINGS),
    COUNTRIES_LANGUAGES(ProfileTabItemGroup.ACCOUNT_SETTINGS),
    NOTIFICATIONS(ProfileTabItemGroup.ACCOUNT_SETTINGS),
    CUSTOMER_SUPPORT(ProfileTabItemGroup.SUPPORT),
    FAQ(ProfileTabItemGroup.SUPPORT);

    val id: String get() = name.lowercase()
}

/** One entry shown on the profile tab. */
data class ProfileTabItemData(
    val type: ProfileTabItemType,
)
