/*
 * Declares a single no-argument callback, onCountrySelected, for implementers to supply.
 */
package com.mobile.pomelo.presentation.view.controllers.login.fragments.signup

interface OnCountrySelectedListener {
    fun onCountrySelected()
}
