/*
 * Inputs the forgot-password screen can send: setup from arguments, email edits, submitting and
 * going back.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed class ForgotPasswordViewAction {
    /**
     * The migration flag is false when it is not passed.
     */
    data class Initialize(
        val argemail: String,
        val argsIsAbandonedMigration: Boolean = false,
    ) : ForgotPasswordViewAction(), InitializeViewAction
    data class SetEmail(val value: String) : ForgotPasswordViewAction()
    object Submit : ForgotPasswordViewAction()
    object ClickBack : ForgotPasswordViewAction()
}
