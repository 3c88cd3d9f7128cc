package com.mobile.pomelo.kmm.base.presentation.addressform

/**
 * Clears the submitting flag, with the same effect as SubmittedReducer.
 */
internal object LoadingOffReducer : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(loading = false, )
    }
}
