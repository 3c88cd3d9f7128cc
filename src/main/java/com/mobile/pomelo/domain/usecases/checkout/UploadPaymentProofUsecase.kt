package com.mobile.pomelo.domain.usecases.checkout

import com.mobile.pomelo.domain.source.PaymentsDataSource

import io.reactivex.Single

/**
 * Use case for uploading payment proof for orders
 * @param paymentsRepository payment data source implementation
 */
class UploadPaymentProofUsecase(private val paymentsRepository: PaymentsDataSource) {

    /**
     * Uploads the payment proof in [requestValue].
     * @param requestValue request value data class containing the data to be uploaded
     * @return Single boolean of success or failure of the upload
     */
    operator fun invoke(requestValue: UploadPaymentProofUsecaseRequestValue): Single<Boolean> =
            paymentsRepository.uploadPaymentProof(requestValue.orderId, requestValue.imageFile)
}
