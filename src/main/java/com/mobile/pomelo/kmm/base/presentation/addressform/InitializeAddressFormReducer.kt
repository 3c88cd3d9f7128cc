/*
 * Builds the form's starting state from a saved address entry, the picker field states passed in,
 * and the phone country data. A null entity leaves first name, last name, address description and
 * phone as empty strings.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.kmm.base.domain.model.PhoneCountry
import com.mobile.pomelo.kmm.data.model.AddressItemEntity

internal class InitializeAddressFormReducer(
    private val action: AddressFormViewAction,
    private val entity: AddressItemEntity?,
    private val regionFieldState: AddressFieldState,
    private val provinceFieldState: AddressFieldState,
    private val districtFieldState: AddressFieldState,
    private val barangayFieldState: AddressFieldState,
    private val model: AddressFormViewModel,
    private val postalCodeFieldState: AddressFieldState,
    private val phoneCountries: List<PhoneCountry>,
    private val phoneIndex: Int,
) : (AddressFormViewState) -> AddressFormViewState {
    /**
     * The action must be an Initialize action or the cast throws. The field states passed in
     * replace the current ones, phoneIndex is stored as given, other shops keep
     * postalCodeFieldState as passed, and fields not named here, such as loading, keep their
     * values.
     */
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        // The Hong Kong shop gets a fixed placeholder postal code
        return state.copy(id = (action as AddressFormViewAction.Initialize).id,firstName=entity?.firstname.orEmpty(),lastName=entity?.lastname.orEmpty(),addressDescription=entity?.address.orEmpty(),regionFieldState=regionFieldState,provinceFieldState=provinceFieldState,districtFieldState=districtFieldState,barangayFieldState=barangayFieldState,postalCodeFieldState=if(model.shopSettings.shopId==Shop.HONGKONG.id)postalCodeFieldState.copyWithValue("0000") else postalCodeFieldState,phone=entity?.phoneNumber?.number.orEmpty(),phoneCountries=phoneCountries,selectedPhoneCountryIndex=phoneIndex, )
    }
}
