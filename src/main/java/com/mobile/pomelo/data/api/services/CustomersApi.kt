/*
 * Reads and updates the current customer through Retrofit. The GET sends an is_new_signup flag.
 * The PATCH sends an update request body and returns its own response model rather than a
 * customer.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.customer.JsonCustomer
import com.mobile.pomelo.data.api.model.customer.JsonUpdateCustomerRequest
import com.mobile.pomelo.data.api.model.customer.JsonUpdateCustomerResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

interface CustomersApi {
    @GET("v6/customers/current")
    fun getCustomer(@Query("is_new_signup") isNewSignUp: Boolean): Single<JsonCustomer>

    @PATCH("v6/customers/current")
    fun updateCustomer(@Body updateCustomerRequest: JsonUpdateCustomerRequest): Single<JsonUpdateCustomerResponse>
}
