/*
 * Signs a user in by email through Amplify as an extension of AuthRepositoryImpl and reports the
 * outcome as a PmlResult instead of throwing. The steps run in order: sign out, reset the backend
 * login method for the custom flow, sign in, then check that sign-in completed. A throw at any
 * step goes through errorMapper into PmlResult.Error.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.AmplifySignInNotComplete
import com.mobile.pomelo.v2.newAuth.data.api.model.request.UpdateLoginMethodRequest
import com.mobile.pomelo.v2.newAuth.model.SignInWithEmailError

/**
 * Signs out, switches the email login back to SRP when the custom flow is used,
 * then signs in with the lower-cased email and fails if sign-in is not complete.
 */
internal suspend fun AuthRepositoryImpl.signInWithEmailCatching(
    email: String,
    authFlowType: AuthFlowType,
    password: String?,
    errorMapper: (Throwable) -> SignInWithEmailError
): PmlResult<Unit, SignInWithEmailError> {
    return try {
        amplifyAuthWrapper.signOut()
        val emailLowerCase = email.lowercase()

        // Only CUSTOM_AUTH triggers this update; with USER_PASSWORD_AUTH or any other flow type,
        // the stored login method is left unchanged.
        if (authFlowType == AuthFlowType.CUSTOM_AUTH) {
            authRemoteDataSource.updateLoginMethod(UpdateLoginMethodRequest(
                identifier = emailLowerCase,
                identifierType = AuthUserAttributeKey.email().keyString,
                loginMethod = "SRP_A"
            ))
        }
        val options = AWSCognitoAuthSignInOptions.builder()
            .metadata(mapOf(AuthUserAttributeKey.email().keyString to emailLowerCase))
            .authFlowType(authFlowType)
            .build()

        val signInResult = amplifyAuthWrapper.signIn(emailLowerCase, password, options)
        // An incomplete sign-in, such as one still waiting on a further challenge step, is thrown
        // as AmplifySignInNotComplete. errorMapper then handles it like any other failure, so it
        // is never returned as Success.
        if (!signInResult.isSignInComplete) {
            throw AmplifySignInNotComplete
        }
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
}
