/*
 * Requests a phone OTP sign-in through Amplify as an extension of AuthRepositoryImpl and reports
 * the outcome as a typed PmlResult instead of throwing. The steps run in a fixed order: sign out,
 * update the backend login method for non-password flows, then sign in with the formatted phone.
 * Any Throwable from any of these steps, including phone formatting, is passed through errorMapper
 * into PmlResult.Error.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.kmm.base.extension.formatToE164PhoneNumber
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.request.UpdateLoginMethodRequest
import com.mobile.pomelo.v2.newAuth.model.ResendOtpError

/**
 * Signs out, switches the phone login to the custom challenge unless the password flow is used,
 * then signs in again with the E.164 formatted phone number.
 */
internal suspend fun AuthRepositoryImpl.requestOtpPhoneCatching(
    phone: String,
    authFlowType: AuthFlowType,
    errorMapper: (Throwable) -> ResendOtpError
): PmlResult<Unit, ResendOtpError> {
    return try {
        // USER_PASSWORD_AUTH makes this true, so the login-method update is skipped and the
        // configured migration code is sent as the password; any other flow type leaves it false
        // and sends a null password.
        val tryWithPassword = authFlowType == AuthFlowType.USER_PASSWORD_AUTH
        amplifyAuthWrapper.signOut()
        val formattedPhone = phone.formatToE164PhoneNumber()

        if (!tryWithPassword) {
            authRemoteDataSource.updateLoginMethod(
                UpdateLoginMethodRequest(
                    identifier = formattedPhone,
                    identifierType = AuthUserAttributeKey.phoneNumber().keyString,
                    loginMethod = "CUSTOM_CHALLENGE"
                )
            )
        }
        val cognitoPhoneMigrationCode = appConfig.cognitoPhoneMigrationCode
        val password = if (tryWithPassword) cognitoPhoneMigrationCode else null
        val options = AWSCognitoAuthSignInOptions.builder()
            .metadata(mapOf(AuthUserAttributeKey.phoneNumber().keyString to formattedPhone))
            .authFlowType(authFlowType)
            .build()

        // The username and the phone-number metadata entry carry the same E.164 value. The sign-in
        // result is not inspected, so any call that returns without throwing counts as Success.
        amplifyAuthWrapper.signIn(formattedPhone, password, options)
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
}
