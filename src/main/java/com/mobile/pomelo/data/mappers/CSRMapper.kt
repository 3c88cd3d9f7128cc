/*
 * Converts CSR pick-up API models to domain models through overloaded map functions: the date
 * response maps each nested date through the Date overload, and the confirmation is copied field
 * by field.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.csr.JsonCSRPickUpConfirmationModel
import com.mobile.pomelo.data.api.model.csr.JsonCSRPickUpDateModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpConfirmationModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.domain.model.csrpickup.Date

class CSRMapper {
    fun map(model: JsonCSRPickUpDateModel): CSRPickUpDateModel {
        return CSRPickUpDateModel(
            times = model.times,
            dates = model.dates.map {
                // This resolves to the Date overload because each element is a
                // JsonCSRPickUpDateModel.Date, and the order is kept.
                map(it)
            }
        )
    }

    /**
     * Copies the timestamp and its eligible times unchanged.
     */
    fun map(date: JsonCSRPickUpDateModel.Date): Date {
        return Date(
            timeStamp = date.timeStamp,
            eligibleTimes = date.eligibleTimes
        )
    }

    fun map(model: JsonCSRPickUpConfirmationModel): CSRPickUpConfirmationModel {
        return CSRPickUpConfirmationModel(
            idCsrPurposeCampaign = model.idCsrPurposeCampaign,
            idAddress = model.idAddress,
            idCustomer = model.idCustomer,
            date = model.date,
            time = model.time,
            status = model.status,
            dateAdd = model.dateAdd,
            dateUpd = model.dateUpd
        )
    }
}
