/*
 * Registers a phone-based account with Amplify Auth after first signing out any current session.
 * The caller supplies only the names, email and phone number. The username is generated and the
 * password is read from app config, and every outcome is folded into a PmlResult.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.mobile.pomelo.kmm.base.extension.formatToE164PhoneNumber
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.AmplifySignUpNotComplete
import com.mobile.pomelo.v2.newAuth.model.SignUpError
import java.util.UUID

internal suspend fun AuthRepositoryImpl.signUpWithPhoneSuspendCatching(
    errorMapper: (Throwable) -> SignUpError,
    firstName: String,
    lastName: String,
    email: String,
    phone: String
): PmlResult<Unit, SignUpError> {
    return try {
        amplifyAuthWrapper.signOut()
        try {
            // A new random UUID is generated on each call, so the username never comes from the
            // caller.
            val username = UUID.randomUUID().toString()
            // Every account created here gets the same password, the value returned by
            // getCognitoPhoneSalt.
            val password = appConfig.getCognitoPhoneSalt()
            // The phone is converted with formatToE164PhoneNumber and the email is lowercased
            // before being sent.
            val attr = listOf(
                AuthUserAttribute(AuthUserAttributeKey.givenName(), firstName),
                AuthUserAttribute(AuthUserAttributeKey.familyName(), lastName),
                AuthUserAttribute(AuthUserAttributeKey.email(), email.lowercase()),
                AuthUserAttribute(AuthUserAttributeKey.phoneNumber(), phone.formatToE164PhoneNumber())
            )
            amplifyAuthWrapper.signUp(
                username = username,
                password = password,
                options = AuthSignUpOptions.builder()
                    .userAttributes(attr)
                    .build()
            ).also {
                // Throwing here makes an incomplete sign-up reach the outer catch, which returns
                // it as a mapped Error.
                if (!it.isSignUpComplete) throw AmplifySignUpNotComplete
            }
        } catch (e: AuthException.UsernameExistsException) {
            // An already registered username counts as success
        }
        PmlResult.Success(Unit)
    } catch (t: Throwable) {
        PmlResult.Error(errorMapper.invoke(t))
    }
}
