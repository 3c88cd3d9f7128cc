/*
 * Runs the steps that follow a sign-in or sign-up, in a fixed order, and stops at the first
 * failure. It saves a token, exchanges it through oauthCognito using a request built from stored
 * preferences, loads the customer, identifies the user for analytics and clears cached browsing
 * data. It posts PDPA consent only when consent was not already given. Later errors are rewrapped
 * as AuthPmlException around their underlying ex.
 */
package com.mobile.pomelo.v2.newAuth.domain.usecase

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.kmm.base.extension.getString
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.IdentifyAnalyticsUseCase
import com.mobile.pomelo.kmm.data.usecase.PostPdpaConsentUseCase
import com.mobile.pomelo.v2.common.data.repository.CustomerRepository
import com.mobile.pomelo.v2.newAuth.data.api.model.request.OauthCognitoRequest
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

@StabilityInferred(parameters = 0)
class FetchDataAfterSignInUseCase(
    private val identifyAnalyticsUseCase: IdentifyAnalyticsUseCase,
    private val postPdpaConsentUseCase: PostPdpaConsentUseCase,
    private val prefs: PomeloSharedPrefRepo,
    private val authRepository: AuthRepository,
    private val customerRepository: CustomerRepository,
) {
    @VisibleForTesting
    fun buildCognitoRequest(isNewSignUp: Boolean, cognitoGuestToken: String?): OauthCognitoRequest {
        // getString gives null when the Branch params lack the key, so the type falls back to
        // "referral".
        val referralType =
            prefs.branchFirstParams.getString("referral_type")
                ?: "referral"
        return OauthCognitoRequest(
            identity = cognitoGuestToken ?: prefs.cognitoGuestToken,
            idCountryWorldwide = prefs.countryWorldWideId,
            registerCountry = prefs.isoCountryCode,
            referralType = referralType,
            isNewSignup = isNewSignUp
        )
    }

    suspend operator fun invoke(
        isNewSignUp: Boolean,
        isConsentGiven: Boolean,
    ): PmlResult<Unit, AuthPmlException> {
        // The guest token is captured and then cleared before any network call, so it is gone from
        // prefs even if a later step fails.
        val cognitoGuestToken = prefs.cognitoGuestToken
        prefs.cognitoGuestToken = null

        val tokenResult = authRepository.fetchAndSaveToken()
        // oauthCognito runs only after fetchAndSaveToken succeeds; a token error is passed through
        // unchanged.
        val authTokenResult = if (tokenResult is PmlResult.Error) {
            PmlResult.Error(tokenResult.error)
        } else {
            authRepository.oauthCognito(buildCognitoRequest(isNewSignUp, cognitoGuestToken))
        }

        if (authTokenResult is PmlResult.Error) {
            return PmlResult.Error(authTokenResult.error)
        }

        // The isNewSignUp flag is forwarded unchanged to getCustomer.
        val customerResult = customerRepository.getCustomer(isNewSignUp)
        if (customerResult is PmlResult.Error) {
            return PmlResult.Error(AuthPmlException(customerResult.error.ex))
        }

        val identifyAnalyticsResult = identifyAnalyticsUseCase()
        if (identifyAnalyticsResult is PmlResult.Error) {
            return PmlResult.Error(AuthPmlException(identifyAnalyticsResult.error.ex))
        }

        // Cleanup
        prefs.recentlyViewedItems = setOf()
        // Cleanup runs only once the token, customer and analytics steps have all succeeded.
        prefs.listVoucherPDP = null

        // With consent already given, the call ends here with success and no PDPA request is sent.
        if (isConsentGiven) {
            // No need to call post Pdpa
            return PmlResult.unit()
        }

        val postPdpaResult = postPdpaConsentUseCase()
        return when (postPdpaResult) {
            is PmlResult.Error -> PmlResult.Error(AuthPmlException(postPdpaResult.error.ex))
            is PmlResult.Success -> PmlResult.Success(postPdpaResult.value)
        }
    }
}
