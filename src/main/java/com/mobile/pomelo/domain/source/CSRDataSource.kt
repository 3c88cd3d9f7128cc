/*
 * Groups the CSR pick-up calls as RxJava Singles. Eligibility and dates both emit the same date
 * model, and booking emits a confirmation model.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpConfirmationModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import io.reactivex.Single

interface CSRDataSource {

    fun fetchCSRPickUpEligibility(): Single<CSRPickUpDateModel>
    fun fetchCSRPickUpDates(): Single<CSRPickUpDateModel>
    /**
     * date is nullable, so a booking can be posted with only a time index and address id.
     */
    fun postCSRBooking(
        timeIndex: Int,
        addressId: Int,
        date: String?
    ): Single<CSRPickUpConfirmationModel>

}
