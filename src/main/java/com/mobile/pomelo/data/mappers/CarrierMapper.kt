/*
 * Maps two unrelated API models to domain models: a carrier option, whose fee is carried in both
 * raw and formatted form, and a shipping-days message.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.carrier.JsonCarrierResponseModel
import com.mobile.pomelo.data.api.model.shipping.JsonShippingDaysMsgModel
import com.mobile.pomelo.domain.model.carrier.CarrierModel
import com.mobile.pomelo.domain.model.shipping.ShippingDaysMsgModel

class CarrierMapper {

    /**
     * Takes one nested carrier entry rather than the whole response.
     */
    fun map(model: JsonCarrierResponseModel.CarrierModel): CarrierModel {
        return CarrierModel(
            idCarrier = model.idCarrier,
            name = model.name,
            delay = model.delay,
            fee = model.fee,
            feeFormatted = model.feeFormatted
        )
    }

    fun map(model: JsonShippingDaysMsgModel): ShippingDaysMsgModel {
        return ShippingDaysMsgModel(
            message = model.message
        )
    }
}
