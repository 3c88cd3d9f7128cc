/*
 * Stores the typed address description and clears its error, so a validation message goes away as
 * soon as the value changes.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

internal class SetDescriptionReducer(
    private val action: AddressFormViewAction,
) : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(addressDescription = (action as AddressFormViewAction.SetDescription).value, addressDescriptionError = null, )
    }
}
