/*
 * Drives the address book screen from actions. Initialize starts two coroutines: one copies every
 * emission of the observed address list into state, and the other fetches the addresses once,
 * turns loading off, tracks how many there are and asks for the form when there are none. Delete
 * and select go to the repository and turn any failure into ShowError through the error mapper. In
 * this class the item list is written only by the observer.
 */
package com.mobile.pomelo.kmm.base.presentation.addressbook

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.AddressItemEntity
import com.mobile.pomelo.kmm.data.repository.AddressRepository
import com.mobile.pomelo.kmm.data.usecase.ObserveAddressBookItemsUseCase
import kotlinx.coroutines.launch

interface AddressBookViewAction {
    object Initialize : AddressBookViewAction, InitializeViewAction
    data class DeleteAddress(val id: Long) : AddressBookViewAction
    data class SelectAddress(val id: Long) : AddressBookViewAction
}

interface AddressBookViewEffect {
    data class ShowError(val data: PmlTextData) : AddressBookViewEffect
    /** The customer has no address yet: the form opens at once. */
    object OnEmptyAddress : AddressBookViewEffect
    data class OnSelectedAddress(val entity: AddressItemEntity) : AddressBookViewEffect
}

/** The customer's addresses for the current country: listed, deleted, or one picked for the order. */
class AddressBookViewModel(
    private val observeAddressBookItemsUseCase: ObserveAddressBookItemsUseCase,
    private val addressRepository: AddressRepository,
    private val errorMessageMapper: ErrorMessageMapper,
    private val analytics: PmlAnalytics,
) : BaseViewModel<AddressBookViewState, AddressBookViewAction, AddressBookViewEffect>(AddressBookViewState()) {

    override fun handleAction(action: AddressBookViewAction) {
        when (action) {
            AddressBookViewAction.Initialize -> {
                viewModelScope.launch {
                    // Each emission replaces the whole list; the collect runs until the flow ends
                    // or viewModelScope is cancelled.
                    observeAddressBookItemsUseCase().collect { items -> setState { copy(items = items) } }
                }
                // A separate coroutine, so the fetch does not wait behind the collect above.
                viewModelScope.launch {
                    val result = addressRepository.fetchAddresses()
                    // Loading is turned off before the result is looked at, on success and failure
                    // alike.
                    setState { copy(loading = false) }
                    when (result) {
                        is PmlResult.Success -> {
                            analytics.track(AnalyticsEvent.AddressBookViewed(result.value.size))
                            // An empty result tracks AddressBookViewed(0) first and then emits
                            // OnEmptyAddress.
                            if (result.value.isEmpty()) setEffect(AddressBookViewEffect.OnEmptyAddress)
                        }
                        is PmlResult.Error -> setEffect(AddressBookViewEffect.ShowError(errorMessageMapper(result.error.ex)))
                    }
                }
            }

            is AddressBookViewAction.DeleteAddress -> viewModelScope.launch {
                setState { copy(isLoadingBlockBack = true) }
                val result = addressRepository.deleteAddress(action.id)
                // Cleared whatever the result, so the flag is true only while the delete call
                // runs.
                setState { copy(isLoadingBlockBack = false) }
                // Success emits nothing; any change to the list reaches the screen only through
                // the observer started by Initialize.
                if (result is PmlResult.Error) setEffect(AddressBookViewEffect.ShowError(errorMessageMapper(result.error.ex)))
            }

            is AddressBookViewAction.SelectAddress -> viewModelScope.launch {
                // The address is fetched again by id from the repository, not taken from
                // state.items.
                when (val result = addressRepository.getAddress(action.id)) {
                    is PmlResult.Success -> setEffect(AddressBookViewEffect.OnSelectedAddress(result.value))
                    is PmlResult.Error -> setEffect(AddressBookViewEffect.ShowError(errorMessageMapper(result.error.ex)))
                }
            }
        }
    }
}
