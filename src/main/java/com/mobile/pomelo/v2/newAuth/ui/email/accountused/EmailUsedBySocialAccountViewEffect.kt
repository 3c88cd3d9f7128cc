/*
 * Lists the one-off outcomes the view model emits: open the landing activity, show an error text,
 * or go back to the auth picker.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.accountused

import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction

sealed class EmailUsedBySocialAccountViewEffect {
    /**
     * authProviderType is NONE when no provider is passed.
     */
    data class OpenLandingActivity(
        val authProviderType: SubmitSocialSignInAction.AuthProvider = SubmitSocialSignInAction.AuthProvider.NONE,
    ) : EmailUsedBySocialAccountViewEffect()

    data class ShowError(val textData: TextData) : EmailUsedBySocialAccountViewEffect()
    object NavigateBackToAuthPicker : EmailUsedBySocialAccountViewEffect()
}
