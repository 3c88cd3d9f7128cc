package com.mobile.pomelo.kmm.base.presentation.addressform

/**
 * Ends the submitting state, with the same effect as LoadingOffReducer.
 */
internal object SubmittedReducer : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(loading = false, )
    }
}
