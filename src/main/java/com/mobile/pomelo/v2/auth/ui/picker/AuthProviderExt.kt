package com.mobile.pomelo.v2.auth.ui.picker

import com.amplifyframework.auth.AuthProvider
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction

/** The Amplify provider whose web sign-in a social button starts; NONE has none. */
fun SubmitSocialSignInAction.AuthProvider.toAmplifyAuthProvider(): AuthProvider? = when (this) {
    SubmitSocialSignInAction.AuthProvider.FACEBOOK -> AuthProvider.facebook()
    SubmitSocialSignInAction.AuthProvider.GOOGLE -> AuthProvider.google()
    SubmitSocialSignInAction.AuthProvider.NONE -> null
}
