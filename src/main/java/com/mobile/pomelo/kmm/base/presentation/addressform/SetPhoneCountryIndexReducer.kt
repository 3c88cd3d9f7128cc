/*
 * Stores the chosen index into phoneCountries. Unlike the name setters, it leaves phone and
 * phoneError unchanged.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

internal class SetPhoneCountryIndexReducer(
    private val action: AddressFormViewAction,
) : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(selectedPhoneCountryIndex = (action as AddressFormViewAction.SetPhoneCountryIndex).value, )
    }
}
