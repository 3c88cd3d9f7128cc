package com.mobile.pomelo.kmm.base.presentation.addressform

/**
 * Clears the submitting flag, with the same effect as AddressFormViewModelHandleAction13_5.
 */
internal object AddressFormViewModelHandleAction1_2 : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(loading = false, )
    }
}
