package com.mobile.pomelo.domain.usecases.campaigns.csr

import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpConfirmationModel
import com.mobile.pomelo.domain.source.CSRDataSource
import io.reactivex.Single

/** Books a donation pickup at the given address, date and time slot. */
class PostCSRPickUpRequestUsecase(private val csrDataSource: CSRDataSource) {
    operator fun invoke(timeIndex: Int, addressId: Int, date: String?): Single<CSRPickUpConfirmationModel> =
        csrDataSource.postCSRBooking(timeIndex, addressId, date)
}
