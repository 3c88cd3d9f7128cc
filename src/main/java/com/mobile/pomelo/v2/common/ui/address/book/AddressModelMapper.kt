/*
 * Maps an address book entity to the domain AddressModel, copying fields one for one; the entity's
 * address becomes address1 and idAddress is turned into an Int.
 */
package com.mobile.pomelo.v2.common.ui.address.book

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.kmm.data.model.AddressItemEntity

fun AddressItemEntity.toAddressModel(): AddressModel =
    AddressModel(
        idAddress = idAddress.toInt(),
        idCountry = idCountry,
        idState = idState,
        state = state,
        idRegion = idRegion,
        idBarangay = idBarangay,
        barangay = barangay,
        region = region,
        alias = alias,
        lastname = lastname,
        firstname = firstname,
        address1 = address,
        postcode = postcode,
        city = city,
        idZone = idZone,
        phone = phone,
        country = country,
        districtId = districtId,
        validPostalCode = validPostalCode,
        phoneNumber = phoneNumber?.let {
            // A null phone number stays null; otherwise its country code and number are copied
            // into a nested PhoneNumber.
            AddressModel.PhoneNumber(
                countryCode = it.countryCode,
                number = it.number
            )
        }
    )
