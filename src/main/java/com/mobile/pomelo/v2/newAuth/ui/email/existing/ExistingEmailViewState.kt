/*
 * Immutable form state for signing in with an existing email; by default nothing is entered, no
 * error is shown and the custom auth flow is used.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.existing

import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.v2.common.ui.model.TextData

data class ExistingEmailViewState(
    val isLoading: Boolean = false,
    val isResetPassword: Boolean = false,
    val isAbandonEmailMigration: Boolean = false,
    val email: String = "",
    val password: String = "",
    val error: TextData? = null,
    val authFlowType: AuthFlowType = AuthFlowType.CUSTOM_AUTH,
    val isConsentGiven: Boolean = false,
    val showVerificationCode: Boolean = false,
) {
    /**
     * Computed once per instance, so each copy() works it out again; a blank password such as "  "
     * or a load in progress makes it false.
     */
    val isValid: Boolean = password.isNotBlank() && !isLoading
}
