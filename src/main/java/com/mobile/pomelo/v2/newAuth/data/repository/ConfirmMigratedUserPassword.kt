/*
 * Moves a migrated user from a default password to one of their own. It signs out any current
 * session, asks the backend to switch the account's login method, and signs in with the default
 * password. It then answers the new-password challenge and sets a custom attribute recording that
 * a password exists. The steps run strictly in order, so a throw at any step skips the rest and
 * becomes an Error result through errorMapper.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.request.UpdateLoginMethodRequest
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

internal suspend fun AuthRepositoryImpl.confirmMigratedUserPassword(
    email: String,
    defaultPassword: String,
    newPassword: String,
    errorMapper: (Throwable) -> AuthPmlException,
): PmlResult<Unit, AuthPmlException> =
    try {
        // Lowercased once and reused as the backend identifier, the sign-in metadata value and the
        // username, so every call sees the same form of the email.
        val mailLowcased = email.lowercase()
        // force sign out if user still logged in
        amplifyAuthWrapper.signOut()

        // update auth type to SRP_A
        authRemoteDataSource.updateLoginMethod(
            UpdateLoginMethodRequest(
                identifier = mailLowcased,
                identifierType = AuthUserAttributeKey.email().keyString,
                loginMethod = "SRP_A",
            ),
        )

        // USER_SRP_AUTH matches the "SRP_A" login method set just above, and the lowercased email
        // also travels as sign-in metadata.
        val passwordOption =
            AWSCognitoAuthSignInOptions
                .builder()
                .metadata(
                    mapOf(AuthUserAttributeKey.email().keyString to mailLowcased),
                ).authFlowType(
                    AuthFlowType.USER_SRP_AUTH,
                ).build()
        val result =
            amplifyAuthWrapper.signIn(
                username = mailLowcased,
                password = defaultPassword,
                options = passwordOption,
            )

        // signing in with the default password must ask for a new password
        if (result.nextStep.signInStep != AuthSignInStep.CONFIRM_SIGN_IN_WITH_NEW_PASSWORD) {
            // Any other next step, including an already completed sign-in, ends the flow with a
            // generic exception, which errorMapper then converts.
            throw PmlException.Common()
        }
        amplifyAuthWrapper.confirmSignIn(newPassword)
        // Runs only after confirmSignIn returns, so the flag is written once the new password has
        // been accepted.
        amplifyAuthWrapper.updateCustomUserAttributes(
            mapOf("custom:password_exist" to "true"),
        )
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        // Earlier steps are not rolled back, so a failure here can leave the login method already
        // changed on the backend.
        PmlResult.Error(errorMapper(e))
    }
