/*
 * Inputs the phone signup screen sends: back, submit, per-field text edits, and an initial phone
 * number.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.signup

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed class SignupPhoneViewAction {

    object ClickBack : SignupPhoneViewAction()

    object SubmitSignup : SignupPhoneViewAction()

    data class SetFirstName(val value: String) : SignupPhoneViewAction()

    data class SetLastName(val value: String) : SignupPhoneViewAction()

    data class SetEmail(val value: String) : SignupPhoneViewAction()

    /**
     * Carries the phone number and also implements InitializeViewAction from the shared view model
     * package.
     */
    data class Initialize(val phone: String) : SignupPhoneViewAction(), InitializeViewAction
}
