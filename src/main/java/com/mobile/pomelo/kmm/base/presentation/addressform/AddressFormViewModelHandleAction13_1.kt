package com.mobile.pomelo.kmm.base.presentation.addressform

/**
 * Marks a submission in progress. The 13_5 and 1_2 reducers clear it again.
 */
internal object AddressFormViewModelHandleAction13_1 : (AddressFormViewState) -> AddressFormViewState {
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(loading = true, )
    }
}
