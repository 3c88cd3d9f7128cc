/*
 * Builds the carrier request from the chosen address, the bag subtotal and the customer id read
 * from preferences on each call, and returns the data source's carrier list unchanged.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.carrier.CarrierModel
import com.mobile.pomelo.domain.source.CarriersDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Single

/**
 * The shipping methods offered for the bag's subtotal to the chosen address; pickup addresses
 * send their pickup location and type.
 */
class GetCarrierInfoUsecase(
    private val prefs: PomeloSharedPrefRepo,
    private val carriersDataSource: CarriersDataSource,
) {
    data class RequestValues(val addressModel: AddressModel, val subTotal: Double)

    /**
     * Inside with, idZone, idState, pickUpLocation and type are the address's own fields; a
     * missing zone goes as 0, while the state, pickup location and type may go as null, and no
     * shipping id is ever sent.
     */
    operator fun invoke(requestValues: RequestValues): Single<List<CarrierModel>> = with(requestValues.addressModel) {
        carriersDataSource.fetchCarrier(
            totalPrice = requestValues.subTotal,
            zoneId = idZone ?: 0,
            customerId = prefs.customerId,
            stateId = idState,
            pickUpLocationId = pickUpLocation,
            shippingId = null,
            shippingType = type,
        )
    }
}
