/*
 * Maps profile domain values to Android resource ids: each ProfileTabItemType becomes a
 * ProfileTabItemTypeResource with an icon, a title and an optional subtitle, and each
 * ProfileTabItemGroup becomes a section title string. The only input besides the receiver is
 * isLoyaltySignup, and it changes just the loyalty subtitle. Both functions are when expressions
 * with no else branch, so a new type or group value will not compile until it is mapped here. The
 * JvmName annotation sets the facade class name that Java callers use to reach these extension
 * functions.
 */
@file:JvmName("ProfileTabItemTypeResourceKt")

package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemGroup
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType
import com.mobile.pomelo.resources.R

/**
 * Items that pass no subtitleRes keep the null default, so the caller must handle a missing
 * subtitle.
 */
fun ProfileTabItemType.toResource(isLoyaltySignup: Boolean): ProfileTabItemTypeResource = when (this) {
    ProfileTabItemType.ORDER_HISTORY -> ProfileTabItemTypeResource(
        iconRes = R.drawable.ic_order_history_two,
        titleRes = R.string.ORDER_HISTORY,
    )

    ProfileTabItemType.WISH_LIST -> ProfileTabItemTypeResource(
        iconRes = R.drawable.ic_wishlist_two,
        titleRes = R.string.WISHLIST,
    )

    ProfileTabItemType.INBOX -> ProfileTabItemTypeResource(
        iconRes = R.drawable.ic_inbox_two,
        titleRes = R.string.menu_inbox,
    )

    ProfileTabItemType.MY_ID -> ProfileTabItemTypeResource(
        iconRes = R.drawable.ic_pomelo_id_two,
        titleRes = R.string.my_pomelo_id_menu,
    )

    ProfileTabItemType.STORES -> ProfileTabItemTypeResource(
        iconRes = R.drawable.icon_stores,
        titleRes = R.string.our_stores_menu,
    )

    // Both loyalty types share one icon and one title. The subtitle is the only value that depends
    // on isLoyaltySignup: true gives loyalty_menu_subtitle2 and false gives
    // loyalty_menu_subtitle1.
    ProfileTabItemType.GOAL_TIER_CASHBACK,
    ProfileTabItemType.LOYALTY,
    -> ProfileTabItemTypeResource(
        iconRes = R.drawable.icon_profile_loyalty,
        titleRes = R.string.loyalty_menu,
        subtitleRes = if (isLoyaltySignup) {
            R.string.loyalty_menu_subtitle2
        } else {
            R.string.loyalty_menu_subtitle1
        },
    )

    ProfileTabItemType.STORE_CREDITS -> ProfileTabItemTypeResource(
        iconRes = R.drawable.icon_store_credit,
        titleRes = R.string.STORE_CREDIT,
    )

    ProfileTabItemType.ADDRESS_BOOK -> ProfileTabItemTypeResource(
        iconRes = R.drawable.icon_address_book,
        titleRes = R.string.ADDRESS_BOOK,
        subtitleRes = R.string.address_book_menu_desciption,
    )

    ProfileTabItemType.CREDIT_CARDS -> ProfileTabItemTypeResource(
        iconRes = R.drawable.icon_credit_card,
        titleRes = R.string.CREDIT_CARDS,
        subtitleRes = R.string.credit_cards_menu_desciption,
    )

    ProfileTabItemType.RETURNS -> ProfileTabItemTypeResource(
        iconRes = R.drawable.ic_returns_two,
        titleRes = R.string.RETURNS,
    )

    ProfileTabItemType.COUNTRIES_LANGUAGES -> ProfileTabItemTypeResource(
        iconRes = R.drawable.icon_country_language,
        titleRes = R.string.COUNTRY_LANGUAGE,
        subtitleRes = R.string.language_menu_desciption,
    )

    ProfileTabItemType.NOTIFICATIONS -> ProfileTabItemTypeResource(
        iconRes = R.drawable.icon_notifications_settings,
        titleRes = R.string.NOTIFICATIONS,
        subtitleRes = R.string.notification_menu_desciption,
    )

    ProfileTabItemType.CUSTOMER_SUPPORT -> ProfileTabItemTypeResource(
        iconRes = R.drawable.icon_customer_support,
        titleRes = R.string.customer_support,
    )

    ProfileTabItemType.FAQ -> ProfileTabItemTypeResource(
        iconRes = R.drawable.icon_faq,
        titleRes = R.string.faq_menu,
    )

    ProfileTabItemType.RECENTLY_VIEWED -> ProfileTabItemTypeResource(
        iconRes = R.drawable.ic_recently_two,
        titleRes = R.string.recently_viewed_menu,
    )

    ProfileTabItemType.REFERRAL -> ProfileTabItemTypeResource(
        iconRes = R.drawable.ic_invite_friends,
        titleRes = R.string.referral_invite_your_friends,
        subtitleRes = R.string.referral_get_100_cashback_for_each_friend,
    )

    // This and the next two goal tier types set titleRes to -1 instead of an R.string id. Only
    // their icon comes from this mapping, and their title must not be resolved through this value.
    ProfileTabItemType.GOAL_TIER_SURPRISE_VOUCHERS -> ProfileTabItemTypeResource(
        iconRes = R.drawable.ic_invite_friends_white,
        titleRes = -1,
    )

    ProfileTabItemType.GOAL_TIER_EVENTS -> ProfileTabItemTypeResource(
        iconRes = R.drawable.ic_loyalty_star_white,
        titleRes = -1,
    )
    ProfileTabItemType.GOAL_TIER_VOUCHERS -> ProfileTabItemTypeResource(
        iconRes = R.drawable.ic_loyalty_vouchers,
        titleRes = -1,
    )
}

fun ProfileTabItemGroup.toTitleRes(): Int = when (this) {
    // DEFAULT returns -1 rather than a string id, so a caller that resolves group titles must
    // check for it first.
    ProfileTabItemGroup.DEFAULT -> -1
    ProfileTabItemGroup.ACCOUNT_SETTINGS -> R.string.account_settings
    ProfileTabItemGroup.REWARDS -> R.string.rewards
    ProfileTabItemGroup.SUPPORT -> R.string.SUPPORT
}
