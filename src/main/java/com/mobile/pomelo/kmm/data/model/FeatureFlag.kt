/*
 * Catalogues feature flags, each optionally tied to a remote identifier string, a cheat-mode name
 * and an experiment marker. The constructor defaults leave an entry with no remote id and no
 * cheat-mode name, and mark it as not an experiment.
 */
package com.mobile.pomelo.kmm.data.model

enum class FeatureFlag(
    val remoteId: String? = null,
    val cheatModeName: String? = null,
    val isExperiment: Boolean = false
) {
    NEW_COGNITO_AUTH("CognitoAuth_20220509"),
    /**
     * Takes every default, so its remoteId is null.
     */
    NEW_COUNTRY_SELECTION,
    SHOW_VERSION("showLogoVersionNumber"),
    PREFILL_CHECKOUT("DefaultCheckout_20220830"),
    HOOLAH_PAYMENT("InstallmentsPreCheckout_20220627"),
    REFERRAL("Referral_20220614"),
    NEW_BRAND_PAGE("NewBrandPage_20220602"),
    REFERRAL_IN_PROGRESS("Referral_Inprogress_20220627"),
    NEXT_APP_UI_LOGIN("AppNextUiLogin_20220809"),
    /**
     * One of three entries marked as experiments, along with VOUCHER_EXPANDED_STATE and
     * POMELO_STORYLY.
     */
    PDP_UPSELL_POSITION("PDPUpsellPosition_20221114", isExperiment = true),
    VOUCHER_EXPANDED_STATE("VoucherPDP_expanded_20220903", isExperiment = true),
    RECENTLY_VIEWED_ENDPOINT("RecentlyViewedEndpoint_20221128"),
    TTB_LOCATION("TTBLocation_20221128"),
    AFTERSHIP_TRACKING("AfterShip_20221221"),
    EMAIL_VERIFICATION("EmailVerification_20221226"),
    POMELO_STORYLY("StorylyPomeloAwards_20220523", isExperiment = true),
    POMELO_STORYLY_INSTANCE("StorylyPomeloInstance_20221005"),
    GRAPHQL_CUSTOMER_DETAILS("GraphQLCustomerDetails-20220930")
}
