/*
 * Declares phone login calls. Posting a phone number emits a verify model, and token validation
 * with optional registration data only signals completion or error.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.login.ValidateTokenRequest
import com.mobile.pomelo.domain.model.login.VerifyPhoneModel
import io.reactivex.Completable
import io.reactivex.Single

interface PomeloLoginDataSource {
    fun postPhoneNumForValidation(phoneNumber: String?): Single<VerifyPhoneModel>
    fun validateToken(registrationData: ValidateTokenRequest.RegistrationData?): Completable
}
