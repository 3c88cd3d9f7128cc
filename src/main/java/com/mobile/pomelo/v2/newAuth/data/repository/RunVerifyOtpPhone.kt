/*
 * Completes a phone OTP sign-in and returns PmlResult<Unit>. In migration mode, the backend
 * verifies the code and returns an access code. The Amplify session is then signed out, the
 * phone's login method is set to SRP_A, and Amplify signs in with the E.164 phone as username and
 * the access code as password. Otherwise the code confirms a pending Amplify sign-in, and both
 * paths must end in a complete sign-in.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.mobile.pomelo.kmm.base.extension.formatToE164PhoneNumber
import com.mobile.pomelo.kmm.base.result.PmlError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.AmplifySignInNotComplete
import com.mobile.pomelo.v2.newAuth.data.api.model.request.MigrationVerifyOtpRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.UpdateLoginMethodRequest
import com.mobile.pomelo.v2.newAuth.model.VerifyOtpPhoneError

internal suspend fun AuthRepositoryImpl.runVerifyOtpPhone(
    phone: String,
    isMigration: Boolean,
    code: String,
    errorMapper: (Throwable) -> VerifyOtpPhoneError,
): PmlResult<Unit, VerifyOtpPhoneError> = try {
    val signInResult = if (isMigration) {
        val formattedPhone = phone.formatToE164PhoneNumber()
        val verifyRequest = MigrationVerifyOtpRequest(
            phoneNumber = formattedPhone,
            otp = code,
            clientId = appConfig.cognitoClientId,
        )
        val response = authRemoteDataSource.verifyOtp(verifyRequest)
        val accessCode = response.accessCode
        // Clears any current Amplify session before the new sign-in.
        amplifyAuthWrapper.signOut()
        authRemoteDataSource.updateLoginMethod(
            request = UpdateLoginMethodRequest(
                identifier = formattedPhone,
                identifierType = AuthUserAttributeKey.phoneNumber().keyString,
                loginMethod = "SRP_A",
            )
        )
        val cognitoSignInOptions = AWSCognitoAuthSignInOptions
            .builder()
            .metadata(mapOf(AuthUserAttributeKey.phoneNumber().keyString to formattedPhone))
            .build()
        amplifyAuthWrapper.signIn(
            username = formattedPhone,
            password = accessCode,
            options = cognitoSignInOptions,
        )
    } else{
        // Answers the challenge of an earlier Amplify sign-in, and no backend call is made.
        amplifyAuthWrapper.confirmSignIn(code)
    }

    // An incomplete sign-in is thrown, so errorMapper turns it into an error like any other
    // failure.
    if (!signInResult.isSignInComplete) throw AmplifySignInNotComplete
    PmlResult.Success(Unit)
} catch (error: Throwable) {
    PmlResult.Error(errorMapper(error))
}
