package com.mobile.pomelo.domain.usecases.campaigns.csr

import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.domain.source.CSRDataSource
import io.reactivex.Single

/** Whether the customer may book a donation pickup; the call fails when they may not. */
class GetCSRPickUpEligibilityUsecase(private val csrDataSource: CSRDataSource) {
    operator fun invoke(): Single<CSRPickUpDateModel> = csrDataSource.fetchCSRPickUpEligibility()
}
