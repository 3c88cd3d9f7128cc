/*
 * Declares the inputs this screen's view model accepts: setup data, a social sign-in request that
 * carries its own coroutine scope and suspend call, and a cancel.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.accountused

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction
import kotlinx.coroutines.CoroutineScope

sealed class EmailUsedBySocialAccountViewAction {

    /**
     * Each socialLoginMethods entry must exactly match a UserLoginMethod constant name, because
     * the view model converts each one with valueOf.
     */
    data class Initialize(val email: String, val socialLoginMethods: List<String>) :
        EmailUsedBySocialAccountViewAction(), InitializeViewAction

    data class SubmitSocialSignIn(
        override val scope: CoroutineScope,
        override val authProvider: SubmitSocialSignInAction.AuthProvider,
        override val canRetry: Boolean,
        override val socialSignIn: suspend () -> Boolean,
    ) : EmailUsedBySocialAccountViewAction(), SubmitSocialSignInAction

    object CancelSocialLogin : EmailUsedBySocialAccountViewAction()
}
