package com.mobile.pomelo.domain.usecases.campaigns.csr

import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.domain.source.CSRDataSource
import io.reactivex.Single

/** The dates and time slots offered for a donation pickup. */
class GetCSRDatesUsecase(private val csrDataSource: CSRDataSource) {
    operator fun invoke(): Single<CSRPickUpDateModel> = csrDataSource.fetchCSRPickUpDates()
}
