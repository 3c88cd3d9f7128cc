package com.mobile.pomelo.v2.newAuth.ui.phone.signup

import com.mobile.pomelo.v2.common.ui.model.TextData

/** The phone sign-up form: the checked phone, the typed names and email with their errors. */
data class SignupPhoneViewState(
    val phone: String = "",
    val firstName: String = "",
    val firstNameError: TextData? = null,
    val lastName: String = "",
    val lastNameError: TextData? = null,
    val email: String = "",
    val emailError: TextData? = null,
    val isLoading: Boolean = false,
) {
    /** Every field filled without an error, and no submit running. */
    val isValid: Boolean = listOf(firstName, lastName, email).all { it.isNotBlank() } &&
        listOf(firstNameError, lastNameError, emailError).all { it == null } && !isLoading
}
