/*
 * Lists the keys that PmlTextData.StringRes carries in place of literal text. The shown code holds
 * no text for any key, only the constant names. The keys are grouped loosely by screen or feature:
 * general errors, address form warnings, product size and measurement tables, loyalty landing
 * copy, and wishlist and recommendation titles. Each constant's name is exactly as written, so
 * upper-case and lower-case keys stay distinct. Inserting a constant shifts the ordinal of every
 * constant after it.
 */
package com.mobile.pomelo.kmm.base.string

enum class PomeloString {
    /**
     * General failure keys. They cover unknown errors, API timeouts, invalid or sold-out products,
     * overload, quantity limits and being offline.
     */
    ERROR_UNKNOWN,
    ERROR_API_TIMEOUT,
    ERROR_API_INVALID_PRODUCT,
    ERROR_API_PRODUCT_SOLD_OUT,
    SERVICE_OVERLOADED,
    ERROR_ITEM_QUANTITY_LIMIT,
    OFFLINE,
    /**
     * Address form warnings mostly come in pairs per field, one for an empty field and one for
     * exceeding a length limit. Region and barangay have only an empty-field key.
     */
    ADD_NEW_ADDRESS_FIRST_NAME_FIELD_EMPTY_WARNING,
    ADD_NEW_ADDRESS_FIRST_NAME_FIELD_LIMIT_WARNING,
    ADD_NEW_ADDRESS_LAST_NAME_FIELD_EMPTY_WARNING,
    ADD_NEW_ADDRESS_LAST_NAME_FIELD_LIMIT_WARNING,
    ADD_NEW_ADDRESS_DESCRIPTION_FIELD_EMPTY_WARNING,
    ADD_NEW_ADDRESS_DESCRIPTION_FIELD_LIMIT_WARNING,
    ADD_NEW_ADDRESS_PROVINCE_FIELD_EMPTY_WARNING,
    ADD_NEW_ADDRESS_PROVINCE_FIELD_LIMIT_WARNING,
    ADD_NEW_ADDRESS_DISTRICT_FIELD_EMPTY_WARNING,
    ADD_NEW_ADDRESS_DISTRICT_FIELD_LIMIT_WARNING,
    ADD_NEW_ADDRESS_REGION_FIELD_EMPTY_WARNING,
    ADD_NEW_ADDRESS_BARANGAY_FIELD_EMPTY_WARNING,
    ADD_NEW_ADDRESS_POSTAL_CODE_FIELD_EMPTY_WARNING,
    ADD_NEW_ADDRESS_POSTAL_CODE_FIELD_LIMIT_WARNING,
    ADD_NEW_ADDRESS_PHONE_NUMBER_FIELD_EMPTY_WARNING,
    ADD_NEW_ADDRESS_PHONE_NUMBER_FIELD_LIMIT_WARNING,
    /**
     * Keys for single messages that do not belong to the address form group.
     */
    LOYALTY_SIGNUP_PHONE_ERROR,
    WISHLIST_REMOVED,
    AVAILABLE_FOR_CREDIT_CARD_ONLY,
    PLEASE_CHECK_THE_EXPIRATION_DATE,
    EXPIRE_IN_THE_NEXT_7_DAY_NOT_ELIGIBLE,
    PROVIDE_EXPIRY,

    //PDP string tables
    pdp_table_new_size,
    /**
     * These lower-case keys name size tables. Their casing differs from the upper-case error keys
     * above.
     */
    pdp_table_old_size,
    pdp_table_pomelo_size,
    /**
     * Bust comes first, and the measurement labels after it run alphabetically by body part.
     */
    measurement_table_body_parts_bust,
    measurement_table_body_parts_accent_width,
    measurement_table_body_parts_ankle,
    measurement_table_body_parts_arm_length,
    measurement_table_body_parts_band_length,
    measurement_table_body_parts_band_width,
    measurement_table_body_parts_bib_width,
    measurement_table_body_parts_bottom_length,
    measurement_table_body_parts_bracelet_length,
    measurement_table_body_parts_brim_width,
    measurement_table_body_parts_chain_length,
    measurement_table_body_parts_circumference,
    measurement_table_body_parts_cuff_height,
    measurement_table_body_parts_depth,
    measurement_table_body_parts_diameter,
    measurement_table_body_parts_frame_height,
    measurement_table_body_parts_frame_width,
    measurement_table_body_parts_heel_height,
    measurement_table_body_parts_height,
    measurement_table_body_parts_hip,
    measurement_table_body_parts_inner_inseam,
    measurement_table_body_parts_inner_thigh,
    measurement_table_body_parts_inseam,
    measurement_table_body_parts_length,
    measurement_table_body_parts_length_handle,
    measurement_table_body_parts_length_strap,
    measurement_table_body_parts_maximum_length,
    measurement_table_body_parts_minimum_length,
    measurement_table_body_parts_outer_thigh,
    measurement_table_body_parts_pendant_length,
    measurement_table_body_parts_pendant_width,
    measurement_table_body_parts_platform_height,
    measurement_table_body_parts_sleeve_circumference,
    measurement_table_body_parts_sleeve_length,
    measurement_table_body_parts_thigh,
    measurement_table_body_parts_top_length,
    measurement_table_body_parts_total_length,
    measurement_table_body_parts_under_bust,
    measurement_table_body_parts_waist,
    measurement_table_body_parts_width,
    measurement_table_body_parts_wrist,

    how_to_use_hoolah,

    /**
     * Mixed keys: a measurements label, a URL-named key and a banking app install error.
     */
    MEASUREMENTS,
    shopback_url,
    MOBILEBANKING_APP_INSTALL_ERROR_MSG,

    //LoyaltyLanding
    LOYALTY_LANDING_TIER_PENDING_STATE_DESC,
    /**
     * Most loyalty keys pair a title or header with a matching description or body. The V2 upgrade
     * headers are listed before their two bodies.
     */
    LOYALTY_LANDING_TIER_PENDING_STATE_TITLE,
    LOYALTY_LANDING_TIER_UPGRADE_NOT_PENDING_STATE_DESC,
    LOYALTY_LANDING_TIER_UPGRADE_NOT_PENDING_STATE_TITLE,
    LOYALTY_LANDING_V2_CHECK_CASHBACK_EXPIRATION_DETAILS_HEADER,
    LOYALTY_LANDING_V2_CHECK_CASHBACK_EXPIRATION_DETAILS_BODY,
    LOYALTY_LANDING_V2_CHECK_CASHBACK_EARNING_DETAILS_HEADER,
    LOYALTY_LANDING_V2_CHECK_CASHBACK_EARNING_DETAILS_BODY,
    LOYALTY_LANDING_V2_UPGRADE_PENDING_DETAILS_HEADER,
    LOYALTY_LANDING_V2_UPGRADE_HOWTO_DETAILS_HEADER,
    LOYALTY_LANDING_V2_UPGRADE_PENDING_DETAILS_BODY,
    LOYALTY_LANDING_V2_UPGRADE_HOWTO_DETAILS_BODY
    ,
    /**
     * Wishlist confirmation and product-list title keys close the enum.
     */
    UNWISHLIST_CONFIRMATION_MSG,
    similar_products_title,
    //JustForYou recommendation
    justfor_you_products_title
}
