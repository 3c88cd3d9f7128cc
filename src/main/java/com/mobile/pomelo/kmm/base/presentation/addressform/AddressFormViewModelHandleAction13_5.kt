package com.mobile.pomelo.kmm.base.presentation.addressform

/**
 * Ends the submitting state, with the same effect as AddressFormViewModelHandleAction1_2.
 */
internal object AddressFormViewModelHandleAction13_5 : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(loading = false, )
    }
}
