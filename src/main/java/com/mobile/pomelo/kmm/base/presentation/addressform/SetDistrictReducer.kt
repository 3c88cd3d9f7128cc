/*
 * Stores the picked district and calls resetPicker on barangay and postal code, the two fields
 * after it in the chain. Region and province stay as they are.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

internal class SetDistrictReducer(
    private val action: AddressFormViewAction,
) : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(districtFieldState=state.districtFieldState.copyWithValue((action as AddressFormViewAction.SetDistrict).value),barangayFieldState=state.barangayFieldState.resetPicker(),postalCodeFieldState=state.postalCodeFieldState.resetPicker(), )
    }
}
