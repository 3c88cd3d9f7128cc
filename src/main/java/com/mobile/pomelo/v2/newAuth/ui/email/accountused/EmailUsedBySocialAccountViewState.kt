/*
 * Holds what the screen for an email already tied to social login shows; the defaults describe an
 * idle screen with a blank email, no login methods, no alert and no provider chosen.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.accountused

import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction

/**
 * As a data class, one field can be changed with copy while the others are kept.
 */
data class EmailUsedBySocialAccountViewState(
    val isLoading: Boolean = false,
    val email: TextData = TextData.Raw(""),
    val loginMethods: List<UserValidationResponse.UserLoginMethod> = emptyList(),
    val showRetryLoginAlert: Boolean = false,
    val chosenSocialAuthProvider: SubmitSocialSignInAction.AuthProvider = SubmitSocialSignInAction.AuthProvider.NONE
)
