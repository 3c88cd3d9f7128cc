/*
 * Bundles the image file and order id that UploadPaymentProofUsecase passes to the payments data
 * source.
 */
package com.mobile.pomelo.domain.usecases.checkout

import java.io.File

data class UploadPaymentProofUsecaseRequestValue(
        val imageFile: File,
        val orderId: Int
)
