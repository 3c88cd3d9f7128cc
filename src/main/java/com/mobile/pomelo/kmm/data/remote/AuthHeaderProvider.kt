/*
 * Builds the Authorization header value from either tokens stored in preferences or a freshly
 * fetched Firebase token. A feature flag decides which rule selects the stored tokens. The
 * Firebase path also saves an anonymous user's token as the guest token. The result is null when
 * the chosen source has no non-empty token.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.base.annotation.VisibleForTesting
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

class AuthHeaderProvider(
    private val featureFlagRepository: FeatureFlagRepository,
    private val pref: PomeloSharedPrefRepo,
    private val firebase: PomeloFirebase
) {
    suspend fun createAuthHeader(): String? {
        // Stored Cognito tokens are used when there is no Firebase user (new flow)
        // or when any Cognito token is stored (legacy flow); otherwise the Firebase token is used.
        val useCognitoToken = if (featureFlagRepository.get(FeatureFlag.NEW_COGNITO_AUTH)) {
            firebase.hasCurrentUser.not()
        } else {
            pref.cognitoToken != null || pref.cognitoGuestToken != null
        }

        // Once stored tokens are chosen there is no fallback to Firebase, so if both are null or
        // empty the result is null.
        if (useCognitoToken) {
            val cognitoToken: String? = pref.cognitoToken
            val cognitoGuestToken: String? = pref.cognitoGuestToken

            // The guest token takes precedence and uses the identity scheme, e.g. guest token g
            // and token t both set gives "identity g".
            return when {
                cognitoGuestToken.isNullOrEmpty().not() -> "identity $cognitoGuestToken"
                cognitoToken.isNullOrEmpty().not() -> "bearer $cognitoToken"
                else -> null
            }
        }

        val firebaseToken = firebase.getToken()
        // Runs before the empty check, so a null token is ignored but an empty string for an
        // anonymous user is still stored.
        handleFirebaseToken(firebaseToken)

        return when {
            firebaseToken.isNullOrEmpty().not() -> "bearer $firebaseToken"
            else -> null
        }
    }

    @VisibleForTesting
    fun handleFirebaseToken(token: String?) {
        token
            ?.takeIf { firebase.isAnonymous }
            ?.let { pref.guestToken = it }
    }
}
