/*
 * Loads the FAQ list, or one FAQ's detail by the id in the path, each as an RxJava Single.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.faq.JsonFaqDetailModel
import com.mobile.pomelo.data.api.model.faq.JsonFaqModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface FaqApi {
    @GET("v6/faqs")
    fun getFaq(): Single<JsonFaqModel>

    @GET("v6/faqs/{id}")
    fun getFaqDetail(@Path("id") id: String): Single<JsonFaqDetailModel>
}
