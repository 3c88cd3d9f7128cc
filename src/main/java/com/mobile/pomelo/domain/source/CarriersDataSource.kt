/*
 * Declares carrier lookups as RxJava Singles: a shipping-days message keyed by cart id, and a
 * carrier list.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.carrier.CarrierModel
import com.mobile.pomelo.domain.model.shipping.ShippingDaysMsgModel
import io.reactivex.Single

interface CarriersDataSource {

    fun fetchCarrierShippingMsg(cartId: Int): Single<ShippingDaysMsgModel>

    /**
     * Price, zone and customer are required, while state, pick-up location, shipping id and
     * shipping type may be null.
     */
    fun fetchCarrier(
        totalPrice: Double,
        zoneId: Int,
        customerId: String,
        stateId: Int?,
        pickUpLocationId: Int?,
        shippingId: Int?,
        shippingType: String?
    ): Single<List<CarrierModel>>

}
