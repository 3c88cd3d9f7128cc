package com.mobile.pomelo.auth.ui.email

import android.text.Editable
import android.text.TextWatcher

/** Turns the sign-up button on once name, last name and password are all typed. */
class SignUpFieldsWatcher(private val fragment: RegisterEmailFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.createButton.isEnabled =
            listOf(fragment.nameField, fragment.lastNameField, fragment.passwordField).none { it.text.isEmpty() }
    }
}
