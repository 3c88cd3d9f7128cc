/*
 * UserSignUpInfoFragment calls onInfoSet on its host activity from doSignUp, but only when that
 * activity implements this interface.
 */
package com.mobile.pomelo.presentation.view.controllers.login.fragments.signup

interface OnInfoSetListener {
    fun onInfoSet()
}
