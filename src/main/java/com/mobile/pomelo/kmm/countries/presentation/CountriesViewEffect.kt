package com.mobile.pomelo.kmm.countries.presentation

sealed interface CountriesViewEffect {
    /** The country is stored; the sign-up flow goes on. */
    object ContinueToSignUp : CountriesViewEffect
    object ShowCommonError : CountriesViewEffect
    object BackToPreviousScreen : CountriesViewEffect
}
