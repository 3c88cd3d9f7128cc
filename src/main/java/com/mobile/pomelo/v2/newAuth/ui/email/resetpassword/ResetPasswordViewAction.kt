/*
 * Lists the inputs of the reset-password flow: a setup carrying email, temporary password and two
 * mode flags, edits to both password fields, closing, and saving a password.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.resetpassword

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed class ResetPasswordViewAction {
    /**
     * The only subtype here that also implements InitializeViewAction.
     */
    data class Initialize(
        val email: String,
        val temporaryPassword: String,
        val isMigration: Boolean,
        val isSetPassword: Boolean
    ) : ResetPasswordViewAction(), InitializeViewAction

    data class SetNewPassword(val value: String) : ResetPasswordViewAction()
    data class SetConfirmNewPassword(val value: String) : ResetPasswordViewAction()
    object Close : ResetPasswordViewAction()
    data class SavePassword(val newPassword: String) : ResetPasswordViewAction()
}
