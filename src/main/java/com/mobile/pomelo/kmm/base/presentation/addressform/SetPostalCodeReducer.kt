/*
 * Stores the postal code through copyWithValue. As the last field in the picker chain, it resets
 * nothing else.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

internal class SetPostalCodeReducer(
    private val action: AddressFormViewAction,
) : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(postalCodeFieldState=state.postalCodeFieldState.copyWithValue((action as AddressFormViewAction.SetPostalCode).value), )
    }
}
