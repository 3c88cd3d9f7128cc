/*
 * Loads contact-us items when Initialize arrives and exposes them together with a loading flag.
 * The repository result goes into state on success or into a ShowError effect on failure.
 */
package com.mobile.pomelo.kmm.profile.presentation.customersupport

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.profile.data.repository.InfoRepository
import kotlinx.coroutines.launch

class ProfileCustomerSupportViewModel(
    private val infoRepository: InfoRepository,
) : BaseViewModel<
        ProfileCustomerSupportViewState,
        ProfileCustomerSupportViewAction,
        ProfileCustomerSupportViewEffect>(
    initialState = ProfileCustomerSupportViewState()
) {
    override fun handleAction(action: ProfileCustomerSupportViewAction) {
        when (action) {
            is ProfileCustomerSupportViewAction.Initialize -> viewModelScope.launch {
                when (val result = infoRepository.getContactUs()) {
                    is PmlResult.Error -> setEffect(
                        ProfileCustomerSupportViewEffect.ShowError(
                            ex = result.error.ex,
                        )
                    )
                    is PmlResult.Success -> setState { copy(items = result.value) }
                }
                // Runs after either branch, so loading also clears on failure, leaving items empty
                // unless an earlier load filled them.
                setState { copy(loading = false) }
            }
        }
    }
}
