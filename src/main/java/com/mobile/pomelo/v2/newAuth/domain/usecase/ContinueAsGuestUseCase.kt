package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.flatMap
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.v2.newAuth.data.api.model.request.OauthIdentityRequest
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

/**
 * Continues without an account: signs any user out, saves the guest identity of the new session
 * and registers it with the backend, which then knows the guest by that identity.
 */
class ContinueAsGuestUseCase(
    private val authRepository: AuthRepository,
    private val prefs: PomeloSharedPrefRepo,
) {
    suspend operator fun invoke(): PmlResult<Unit, AuthPmlException> {
        authRepository.signout()
        return authRepository.fetchAndSaveGuestToken()
            .flatMap { authRepository.oauthIdentity(OauthIdentityRequest(prefs.cognitoGuestToken)) }
    }
}
