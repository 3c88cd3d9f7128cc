/*
 * Applies the address form's set-phone action: stores the new phone and clears any phone error.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

internal class SetPhoneReducer(
    private val action: AddressFormViewAction,
) : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        // The action must be SetPhone; any other action fails this cast and throws.
        return state.copy(phone = (action as AddressFormViewAction.SetPhone).value, phoneError = null, )
    }
}
