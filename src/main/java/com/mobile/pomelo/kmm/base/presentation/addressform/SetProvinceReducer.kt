/*
 * Stores the picked province and calls resetPicker on district, barangay and postal code, the
 * fields below it that SetRegionReducer also resets. Region keeps its value.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

internal class SetProvinceReducer(
    private val action: AddressFormViewAction,
) : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(provinceFieldState=state.provinceFieldState.copyWithValue((action as AddressFormViewAction.SetProvince).value),districtFieldState=state.districtFieldState.resetPicker(),barangayFieldState=state.barangayFieldState.resetPicker(),postalCodeFieldState=state.postalCodeFieldState.resetPicker(), )
    }
}
