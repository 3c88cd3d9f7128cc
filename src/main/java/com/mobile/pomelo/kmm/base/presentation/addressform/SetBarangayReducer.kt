/*
 * Stores the picked barangay through copyWithValue. Unlike the region, province and district
 * reducers, it resets no other picker field.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

internal class SetBarangayReducer(
    private val action: AddressFormViewAction,
) : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(barangayFieldState=state.barangayFieldState.copyWithValue((action as AddressFormViewAction.SetBarangay).value), )
    }
}
