/*
 * Lists the intents the existing-email screen accepts: initialization, password entry, submission
 * and going back.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.existing

import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed class ExistingEmailViewAction {

    /**
     * Starts the screen, and authFlowType falls back to CUSTOM_AUTH when omitted.
     */
    data class Initialize(
        val email: String,
        val isResetPassword: Boolean,
        val isAbandonEmailMigration: Boolean,
        val authFlowType: AuthFlowType = AuthFlowType.CUSTOM_AUTH
    ) : ExistingEmailViewAction(), InitializeViewAction

    /**
     * Carries the latest password text as typed.
     */
    data class SetPassword(val value: String) : ExistingEmailViewAction()

    object Submit : ExistingEmailViewAction()

    object ClickBack : ExistingEmailViewAction()
}
