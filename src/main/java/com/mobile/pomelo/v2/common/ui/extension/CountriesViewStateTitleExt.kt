/*
 * Maps each countries-screen title case to its toolbar string resource.
 */
package com.mobile.pomelo.v2.common.ui.extension

import androidx.annotation.StringRes

import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.resources.R

/**
 * No else branch: a new Title subtype must add a case here to compile.
 */
@StringRes
fun CountriesViewState.Title.mapToolbarTitle() = when (this) {
    is CountriesViewState.Title.CountriesLanguage -> R.string.COUNTRY_LANGUAGE
    is CountriesViewState.Title.SelectCountry -> R.string.select_country
    is CountriesViewState.Title.OtherCountries -> R.string.other_countries
}
