/*
 * Declares two Retrofit POST calls for sign-in. One sends a string map to verify a phone and
 * returns its model; the other posts a token request.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.domain.model.login.ValidateTokenRequest
import com.mobile.pomelo.domain.model.login.VerifyPhoneModel

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("v6/firebase/verify-phone")
    fun verifyPhone(@Body body: Map<String,String>): Single<VerifyPhoneModel>

    /**
     * Completable: the caller learns only success or failure, and no response body is parsed.
     */
    @POST("v6/oauth/token")
    fun validateToken(@Body request: ValidateTokenRequest): Completable
}
