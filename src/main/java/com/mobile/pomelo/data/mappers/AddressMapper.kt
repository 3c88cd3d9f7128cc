/*
 * Converts address API responses to domain models: the list overload maps each element through the
 * single-address overload, which copies fields across, renaming address to address1 and rebuilding
 * the nested phone number.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.address.JsonAddressResponse
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.AddressResponse

/**
 * Maps address JSON data to the model that is more appropriate for the domain layer
 */
class AddressMapper {

    /**
     * A null addresses list stays null in the result rather than becoming empty; otherwise the
     * mapped items are collected into an ArrayList in the same order.
     */
    fun map(jsonAddressResponse: JsonAddressResponse): AddressResponse {
        return AddressResponse(
            jsonAddressResponse.addresses?.map {
                map(it)
            }?.toCollection(arrayListOf())
        )
    }

    /**
     * Each field is passed through as is, with no defaults filled in.
     */
    fun map(jsonAddressModel: JsonAddressResponse.JsonAddressModel): AddressModel {
        // The first four arguments are positional, so their order must follow the AddressModel
        // constructor.
        return AddressModel(
            jsonAddressModel.idAddress,
            jsonAddressModel.idCountry,
            jsonAddressModel.idState,
            jsonAddressModel.state,
            idRegion = jsonAddressModel.idRegion,
            idBarangay = jsonAddressModel.idBarangay,
            barangay = jsonAddressModel.barangay,
            region = jsonAddressModel.region,
            alias = jsonAddressModel.alias,
            lastname = jsonAddressModel.lastname,
            firstname = jsonAddressModel.firstname,
            address1 = jsonAddressModel.address,
            postcode = jsonAddressModel.postcode,
            city = jsonAddressModel.city,
            idZone = jsonAddressModel.idZone,
            phone = jsonAddressModel.phone,
            country = jsonAddressModel.country,
            districtId = jsonAddressModel.districtId,
            validPostalCode = jsonAddressModel.validPostalCode,
            phoneNumber = jsonAddressModel.phoneNumber?.run {
                // This is built only when phoneNumber is non-null; inside run, countryCode and
                // number are read from the JSON phone number.
                AddressModel.PhoneNumber(countryCode, number)
            }
        )
    }
}
