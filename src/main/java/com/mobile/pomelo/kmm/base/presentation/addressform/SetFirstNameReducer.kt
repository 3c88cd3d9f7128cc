/*
 * Stores the new first name and sets firstNameError to null, so any earlier validation error for
 * it is dropped.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

internal class SetFirstNameReducer(
    private val action: AddressFormViewAction,
) : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(firstName = (action as AddressFormViewAction.SetFirstName).value, firstNameError = null, )
    }
}
