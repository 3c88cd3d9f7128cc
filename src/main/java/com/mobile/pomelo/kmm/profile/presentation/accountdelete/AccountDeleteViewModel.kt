/*
 * Drives the account deletion screen. Actions come in through handleAction, which either toggles
 * the confirmation dialog in state or emits one-shot effects that close the screen or open the
 * auth flow. Confirming runs the logout use case inside viewModelScope.
 */
package com.mobile.pomelo.kmm.profile.presentation.accountdelete

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.data.usecase.LogoutUseCase
import kotlinx.coroutines.launch

class AccountDeleteViewModel(
    val logoutUseCase: LogoutUseCase
): BaseViewModel<AccountDeleteViewModel.AccountDeletionState,AccountDeleteViewModel.AccountDeleteAction, AccountDeleteViewModel.AccountDeletionEffect>(AccountDeleteViewModel.AccountDeletionState()) {

    /**
     * A plain interface, so the when in handleAction is not checked for all cases, and an
     * unmatched action does nothing.
     */
    interface AccountDeleteAction{
        object ClickDeleteAccount: AccountDeleteAction
        object ClickChangeMyMind: AccountDeleteAction
        object ConfirmDeleteAccount: AccountDeleteAction
        object DismissDialog: AccountDeleteAction
    }

    sealed interface AccountDeletionEffect{
        object Close: AccountDeletionEffect
        object OpenAuthFlow: AccountDeletionEffect
    }

    /**
     * Both flags default to false, and handleAction changes only showDialog.
     */
    data class AccountDeletionState(
        val isLoading: Boolean = false,
        val showDialog: Boolean = false
    )

    override fun handleAction(action: AccountDeleteAction) {
        when(action){
            is AccountDeleteAction.ClickChangeMyMind -> {
                // Keeping the account only closes the screen and leaves state as it is.
                setEffect(AccountDeletionEffect.Close)
            }
            is AccountDeleteAction.ClickDeleteAccount -> {
                setState { copy(showDialog = true) }
            }
            is AccountDeleteAction.ConfirmDeleteAccount -> {
                // OpenAuthFlow is emitted only once logout has finished. The dialog and loading
                // state are left unchanged.
                viewModelScope.launch {
                    // If execute throws, the coroutine ends before setEffect, so OpenAuthFlow is
                    // not emitted.
                    logoutUseCase.execute(true)
                    setEffect(AccountDeletionEffect.OpenAuthFlow)
                }
            }
            is AccountDeleteAction.DismissDialog -> {
                setState { copy(showDialog = false) }
            }
        }
    }
}
