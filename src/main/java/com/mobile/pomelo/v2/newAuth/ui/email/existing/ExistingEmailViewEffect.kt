/*
 * One-off effects the existing-email screen emits for the UI: navigating back, opening
 * reset-password, landing or account-locked screens, or showing an error.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.existing

import com.mobile.pomelo.v2.common.ui.model.TextData

sealed class ExistingEmailViewEffect {

    object NavigateBack : ExistingEmailViewEffect()

    data class OpenResetPasswordLink(
        val email: String
    ) : ExistingEmailViewEffect()

    /**
     * Both fields default, so OpenLandingPage() means no merge pop-up and null loginMethods.
     */
    data class OpenLandingPage(
        val showMergePopUp: Boolean = false,
        val loginMethods: List<String>? = null
    ) : ExistingEmailViewEffect()

    data class OpenAccountLocked(
        val email: String
    ) : ExistingEmailViewEffect()

    data class ShowError(
        val textData: TextData
    ) : ExistingEmailViewEffect()

}
