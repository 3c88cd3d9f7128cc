package com.mobile.pomelo.v2.newAuth.domain.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * A screen's request to sign in with a social provider, run by [SubmitSocialSignInReducer]:
 * [socialSignIn] performs the provider sign-in in [scope] and tells whether it completed;
 * [canRetry] allows one retry popup on a retryable failure.
 */
interface SubmitSocialSignInAction {
    val scope: CoroutineScope
    val authProvider: AuthProvider
    val canRetry: Boolean
    val socialSignIn: suspend () -> Boolean

    enum class AuthProvider { NONE, FACEBOOK, GOOGLE }
}
