/*
 * Stores the new last name and sets lastNameError to null, so any earlier validation error for it
 * is dropped.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

internal class SetLastNameReducer(
    private val action: AddressFormViewAction,
) : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(lastName = (action as AddressFormViewAction.SetLastName).value, lastNameError = null, )
    }
}
