/*
 * Holds the form state for email signup, covering field values, per-field error texts, a loading
 * flag and the password rule results. It derives whether the form can be submitted, and because
 * the class is a data class, each copy recomputes that flag.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.signup

import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewState
import com.mobile.pomelo.v2.newAuth.ui.phone.check.PhoneCheckViewState

data class SignupEmailViewState(
    val phoneCheckViewState: PhoneCheckViewState = PhoneCheckViewState(),
    val isPhoneFieldAvailable: Boolean = false,
    val isLoading: Boolean = false,
    val email: String = "",
    val firstName: String = "",
    val firstNameError: TextData? = null,
    val lastName: String = "",
    val lastNameError: TextData? = null,
    val password: String = "",
    val passwordError: TextData? = null,
    val passwordPolicyViewState: PasswordPolicyViewState = PasswordPolicyViewState(),
) {
    /**
     * True only when no name or password error is set, no request is loading, and all four
     * password rules are VALID. Email and phone values do not affect it.
     */
    val isValid: Boolean = sequenceOf(
        firstNameError,
        lastNameError,
        passwordError,
    ).all { it == null } &&
        !isLoading &&
        passwordPolicyViewState.isAllValid
}
