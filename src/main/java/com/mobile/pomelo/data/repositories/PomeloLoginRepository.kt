package com.mobile.pomelo.data.repositories

import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.data.api.services.AuthApi
import com.mobile.pomelo.data.utils.FirebaseAuthHelper
import com.mobile.pomelo.domain.model.login.ValidateTokenRequest
import com.mobile.pomelo.domain.model.login.VerifyPhoneModel
import com.mobile.pomelo.domain.source.PomeloLoginDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sign-in with the backend: the signed-in user's ID token is sent to v6/oauth/token (with the
 * registration data of a new account, and the guest token whose bag it takes over), and phone
 * numbers are checked for an existing account.
 */
class PomeloLoginRepository(
    private val authApi: AuthApi,
    val firebaseAuthHelper: FirebaseAuthHelper,
    private val firebaseAuth: FirebaseAuth,
    private val preferencesClient: PomeloSharedPrefRepo,
) : PomeloLoginDataSource {
    override fun postPhoneNumForValidation(phoneNumber: String?): Single<VerifyPhoneModel> =
        authApi.verifyPhone(mapOf("phone_number" to phoneNumber.orEmpty()))

    override fun validateToken(registrationData: ValidateTokenRequest.RegistrationData?): Completable =
        Single.fromCallable(FetchTokenCallable(this))
            .flatMapCompletable { token ->
                val anonymous = firebaseAuth.currentUser?.isAnonymous == true
                authApi.validateToken(
                    ValidateTokenRequest(
                        token = token as String,
                        registrationData = registrationData,
                        guestToken = if (anonymous) "" else preferencesClient.guestToken,
                    )
                )
            }
}
