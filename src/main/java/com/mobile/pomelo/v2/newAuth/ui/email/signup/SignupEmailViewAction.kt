/*
 * Models the inputs an email signup screen sends to its view model as a closed set, so a `when`
 * over them can cover every case.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.signup

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed class SignupEmailViewAction {
    /**
     * Only this action also implements InitializeViewAction, which marks it as the startup input
     * carrying the email.
     */
    data class Initialize(val email: String) : SignupEmailViewAction(), InitializeViewAction

    object ClickBack : SignupEmailViewAction()

    data class SetFirstName(val value: String) : SignupEmailViewAction()

    data class SetLastName(val value: String) : SignupEmailViewAction()

    data class SetPassword(val value: String) : SignupEmailViewAction()

    object SubmitSignup : SignupEmailViewAction()
}
