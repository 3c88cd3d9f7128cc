package com.mobile.pomelo.v2.profile.ui.accountdelete

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mobile.pomelo.kmm.profile.presentation.accountdelete.AccountDeleteViewModel.AccountDeleteAction
import com.mobile.pomelo.kmm.profile.presentation.accountdelete.AccountDeleteViewModel.AccountDeletionState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlAlertDialog
import com.mobile.pomelo.uikit.ViewModelContainerScope
import com.mobile.pomelo.v2.profile.ui.accountdelete.compose.AccountDeleteScreen

/**
 * Used by [AccountDeleteFragment] to draw content on screen
 */
@Suppress("ClassName")
internal object ComposableSingletons {

    /**
     * AccountDeleteScreen is drawn on every pass, and the dialog is drawn over it only while
     * state.showDialog is true.
     */
    internal val lambdaInstance: @Composable (ViewModelContainerScope<AccountDeletionState, AccountDeleteAction>.() -> Unit) = {

        AccountDeleteScreen(dispatch = dispatch)

        if (state.showDialog) {

            val btnCancel  = stringResource(R.string.btn_cancel)
            val btnConfirm = stringResource(R.string.confirm)

            // Neither button closes the dialog itself. Each one only dispatches an action, so the
            // dialog stays on screen until a new state sets showDialog to false; Cancel, back and a
            // tap outside all dismiss it.
            PmlAlertDialog(
                title = "Delete Account",
                description = "Are you sure you want to delete your account? ",
                dismissText = btnCancel,
                confirmText = btnConfirm,
                onDismissClick = { dispatch(AccountDeleteAction.DismissDialog) },
                onDismissRequest = { (dispatch(AccountDeleteAction.DismissDialog)) },
                onConfirmClick = { dispatch(AccountDeleteAction.ConfirmDeleteAccount) },
            )
        }
    }
}
