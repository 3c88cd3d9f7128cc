package com.mobile.pomelo.kmm.base.presentation.addressform

/**
 * Marks a submission in progress. SubmittedReducer and LoadingOffReducer clear it again.
 */
internal object SubmittingReducer : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(loading = true, )
    }
}
