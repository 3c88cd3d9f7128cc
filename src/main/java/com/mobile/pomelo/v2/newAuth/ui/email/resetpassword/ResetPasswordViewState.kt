package com.mobile.pomelo.v2.newAuth.ui.email.resetpassword

import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewState

/**
 * State of the reset/set-password screen: the link's arguments, the two password fields with
 * their errors and policy checklist, and the save progress. The screens read the errors and the
 * checklist under the names below the constructor.
 */
data class ResetPasswordViewState(
    val argEmail: String = "",
    val argTemporaryPassword: String = "",
    val argIsMigration: Boolean = false,
    val argsIsSetPassword: Boolean = false,
    val newPassword: String = "",
    val newPasswordFormattedText: TextData? = null,
    val passwordViewState: PasswordPolicyViewState = PasswordPolicyViewState(),
    val confirmNewPassword: String = "",
    val confirmPasswordFormattedText: TextData? = null,
    val isLoading: Boolean = false,
    val isResetPasswordComplete: Boolean = false,
    val isSetPassowordComplete: Boolean = false,
    val showMigrationLoading: Boolean = false,
) {
    val newPasswordError: TextData? get() = newPasswordFormattedText
    val confirmNewPasswordError: TextData? get() = confirmPasswordFormattedText
    val passwordPolicyViewState: PasswordPolicyViewState get() = passwordViewState

    /** Save is allowed once the password meets the policy and the confirmation matches it. */
    val isValid: Boolean
        get() = passwordViewState.isAllValid && newPassword == confirmNewPassword && !isLoading
}
