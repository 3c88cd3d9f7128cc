/*
 * Stores the picked region and calls resetPicker on all four picker fields below it: province,
 * district, barangay and postal code. A region change therefore resets more fields than any other
 * setter here.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

internal class SetRegionReducer(
    private val action: AddressFormViewAction,
) : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(regionFieldState=state.regionFieldState.copyWithValue((action as AddressFormViewAction.SetRegion).value),provinceFieldState=state.provinceFieldState.resetPicker(),districtFieldState=state.districtFieldState.resetPicker(),barangayFieldState=state.barangayFieldState.resetPicker(),postalCodeFieldState=state.postalCodeFieldState.resetPicker(), )
    }
}
