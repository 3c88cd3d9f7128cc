/*
 * Loads the options for each cascading address field by reading the selected id of the field above
 * it from state, passing it to a use case and storing the returned field state. Province depends
 * on region, district on province, and barangay and postal code both on district. The district,
 * barangay and postal code loaders first reset their field to an empty Picker, so if getOrThrow
 * throws, that field stays empty.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.kmm.base.result.getOrThrow

internal suspend fun AddressFormViewModel.fetchProvince() {
    // A region id of 0 means no region is selected
    val regionId = state.value.regionFieldState.id.takeIf { it != 0 }

    // Example: a region id of 0 is sent as null, while 7 is sent as 7.
    val fieldState = getProvinceAddressFieldStateUseCase(regionId = regionId).getOrThrow()

    setState { copy(provinceFieldState = fieldState) }
}

internal suspend fun AddressFormViewModel.fetchDistrict() {
    val provinceId = state.value.provinceFieldState.id

    setState {
        copy(
            districtFieldState = AddressFieldState.Picker(),
        )
    }

    val fieldState = getDistrictAddressFieldStateUseCase(stateId = provinceId).getOrThrow()

    setState { copy(districtFieldState = fieldState) }
}

internal suspend fun AddressFormViewModel.fetchBarangay() {
    val districtId = state.value.districtFieldState.id

    setState {
        copy(
            barangayFieldState = AddressFieldState.Picker(),
        )
    }

    val fieldState = getBarangayAddressFieldStateUseCase(
        districtId = districtId,
    ).getOrThrow()

    setState { copy(barangayFieldState = fieldState) }
}

internal suspend fun AddressFormViewModel.fetchPostalCode() {
    // Keyed by the district id, as in fetchBarangay, not by the barangay.
    val districtId = state.value.districtFieldState.id

    setState {
        copy(
            postalCodeFieldState = AddressFieldState.Picker(),
        )
    }

    val fieldState = getPostalCodeAddressFieldStateUseCase(districtId).getOrThrow()

    setState { copy(postalCodeFieldState = fieldState) }
}
