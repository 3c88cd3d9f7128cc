/*
 * Passes carrier queries straight to CarrierApi, which returns the replies, and maps each reply
 * with CarrierMapper.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.CarrierApi
import com.mobile.pomelo.data.mappers.CarrierMapper
import com.mobile.pomelo.domain.model.carrier.CarrierModel
import com.mobile.pomelo.domain.model.shipping.ShippingDaysMsgModel
import com.mobile.pomelo.domain.source.CarriersDataSource
import io.reactivex.Single

/**
 * Shipping methods for a bag and address (v6/carriers/shipping-methods) and the bag's
 * delivery-days message (v6/carriers/shipping-messages).
 */
class CarriersRepository(
    private val carrierApi: CarrierApi,
    private val mapper: CarrierMapper,
) : CarriersDataSource {
    /**
     * Always passes false as the first argument, followed by the cart id.
     */
    override fun fetchCarrierShippingMsg(cartId: Int): Single<ShippingDaysMsgModel> =
        carrierApi.fetchCarrierShippingMsg(false, cartId).map(mapper::map)

    /**
     * Nullable ids and the shipping type are passed through as they are, in this order. Each entry
     * of the reply's shippingMethods is mapped to a CarrierModel, and the order is kept.
     */
    override fun fetchCarrier(
        totalPrice: Double,
        zoneId: Int,
        customerId: String,
        stateId: Int?,
        pickUpLocationId: Int?,
        shippingId: Int?,
        shippingType: String?
    ): Single<List<CarrierModel>> =
        carrierApi.fetchCarrierInfo(totalPrice, zoneId, customerId, stateId, pickUpLocationId, shippingId, shippingType)
            .map { response -> response.shippingMethods.map(mapper::map) }
}
