/*
 * Fetches the current Amplify auth session and saves the Cognito user pool ID token to shared
 * preferences. A failed token lookup saves null, and a failed fetch or cast returns an Error
 * result.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

internal suspend fun AuthRepositoryImpl.fetchAndSaveToken(
    errorMapper: (Throwable) -> AuthPmlException,
): PmlResult<Unit, AuthPmlException> =
    try {
        val authSession = amplifyAuthWrapper.fetchAuthSession()
        val token =
            (authSession as AWSCognitoAuthSession).run {
                userPoolTokens.run {
                    when (type) {
                        AuthSessionResult.Type.SUCCESS -> value
                        // FAILURE gives null here, so the saved token is cleared rather than kept
                        // stale.
                        AuthSessionResult.Type.FAILURE -> null
                    }
                }
            }
        // Only the ID token is stored, and the other tokens in the result are dropped.
        sharedPrefRepo.cognitoToken = token?.idToken
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
