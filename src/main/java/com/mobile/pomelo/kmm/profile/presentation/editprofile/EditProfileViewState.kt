package com.mobile.pomelo.kmm.profile.presentation.editprofile

import com.mobile.pomelo.kmm.base.domain.model.FormError

data class EditProfileViewState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val citizenTax: String = "",
    val firstNameError: FormError? = null,
    val lastNameError: FormError? = null,
    val emailError: FormError? = null,
    val loading: Boolean = false,
) {
    /** Saving needs a first name, a last name and an e-mail; the citizen ID may stay empty. */
    fun isValid(): Boolean =
        firstName.isNotEmpty() && lastName.isNotEmpty() && email.isNotEmpty() &&
            firstNameError == null && lastNameError == null && emailError == null
}
