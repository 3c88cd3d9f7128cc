/*
 * Wraps the CSR API. Both reads pass the shop id from preferences as a string, the booking posts a
 * request model, and each of the three replies goes through CSRMapper.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.CSRApi
import com.mobile.pomelo.data.mappers.CSRMapper
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpConfirmationModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPostPickUpRequestModel
import com.mobile.pomelo.domain.source.CSRDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Single

/** The donation pick-up service (v6/csr) for the customer's shop: eligibility, dates and booking. */
class CSRRepository(
    private val preferencesClient: PomeloSharedPrefRepo,
    private val csrApi: CSRApi,
    private val csrMapper: CSRMapper,
) : CSRDataSource {

    /**
     * The shop id is read when this method is called, and its reply maps to the same model type as
     * the dates call.
     */
    override fun fetchCSRPickUpEligibility(): Single<CSRPickUpDateModel> =
        csrApi.getCSRPickUpEligibility(preferencesClient.shopId.toString()).map { csrMapper.map(it) }

    override fun fetchCSRPickUpDates(): Single<CSRPickUpDateModel> =
        csrApi.getCSRPickUpDates(preferencesClient.shopId.toString()).map { csrMapper.map(it) }

    /**
     * A null date is sent as ""; timeIndex and addressId go through unchanged, and no shop id is
     * sent with the booking.
     */
    override fun postCSRBooking(timeIndex: Int, addressId: Int, date: String?): Single<CSRPickUpConfirmationModel> =
        csrApi.postCSRBooking(CSRPostPickUpRequestModel(date.orEmpty(), timeIndex, addressId)).map { csrMapper.map(it) }
}
