package com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword

import com.mobile.pomelo.v2.common.ui.model.TextData

/** The forgot-password form: the email typed, its format error, and the request in progress. */
data class ForgotPasswordViewState(
    val newEmail: String = "",
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val isAbandonedMigration: Boolean = false,
) {
    val isNextButtonEnabled: Boolean get() = newEmail.isNotEmpty() && error == null && !isLoading
}
