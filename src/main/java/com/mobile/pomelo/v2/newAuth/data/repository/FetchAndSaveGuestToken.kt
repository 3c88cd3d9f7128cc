/*
 * Fetches the current Amplify auth session and stores its Cognito identity id in shared
 * preferences as the guest token.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

internal suspend fun AuthRepositoryImpl.fetchAndSaveGuestToken(
    errorMapper: (Throwable) -> AuthPmlException,
): PmlResult<Unit, AuthPmlException> =
    try {
        val authSession = amplifyAuthWrapper.fetchAuthSession()
        // The cast throws if the session is not a Cognito one, and the catch below turns that into
        // an Error result.
        val identityId =
            (authSession as AWSCognitoAuthSession)
                .identityId.run {
                    when (type) {
                        AuthSessionResult.Type.SUCCESS -> value
                        // A failed identity lookup yields null, which overwrites and clears any
                        // guest token saved earlier.
                        AuthSessionResult.Type.FAILURE -> null
                    }
                }
        // Keeps only the text after the first colon, so an id "a:b" is saved as "b", and an id
        // with no colon is saved unchanged.
        sharedPrefRepo.cognitoGuestToken = identityId?.substringAfter(":")
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
