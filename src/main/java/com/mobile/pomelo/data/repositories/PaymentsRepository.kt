/*
 * Loads payment methods and bank account details through PaymentsApi and maps them with
 * PaymentsMapper. It also uploads a payment proof file as a multipart request. No state is kept
 * between calls.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.PaymentsApi
import com.mobile.pomelo.data.mappers.PaymentsMapper
import com.mobile.pomelo.domain.model.orderhistory.BankAccount
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethodsResponse
import com.mobile.pomelo.domain.source.PaymentsDataSource

import io.reactivex.Single

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PaymentsRepository(private val paymentsApi: PaymentsApi, private val paymentsMapper: PaymentsMapper) :
    PaymentsDataSource {

    override fun fetchAllowedPaymentMethods(orderId: String?, shippingType: String, shippingId: String?, cartTotal: String?)
            : Single<PaymentMethodsResponse> =
        paymentsApi
            .getPaymentMethods(orderId, shippingType, shippingId, cartTotal)
            .map(paymentsMapper::map)

    override fun getBankAccount(paymentType: String?): Single<BankAccount> =
            paymentsApi
                .getBankAccount(paymentType)
                .map(paymentsMapper::map)
                .map{ it.bankAccount }

    override fun uploadPaymentProof(orderId: Int, file: File): Single<Boolean> {
        // The file is always labelled image/jpeg, whatever its real format.
        val imageBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val multiPartBody =
            MultipartBody.Part.createFormData("order_id", orderId.toString())
        val filePartBody =
            MultipartBody.Part.createFormData("proof_file", file.name, imageBody)
        return paymentsApi.uploadPaymentProof(multiPartBody, filePartBody)
            .andThen(Single.just(true))
    }
}
