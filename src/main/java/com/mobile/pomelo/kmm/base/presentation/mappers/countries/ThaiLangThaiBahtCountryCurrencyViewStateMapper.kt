/*
 * This is the contract for building the optional extra Thailand entry from the item list and the
 * saved and device country codes. A null result means no extra entry is shown.
 */
package com.mobile.pomelo.kmm.base.presentation.mappers.countries

import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies

interface ThaiLangThaiBahtCountryCurrencyViewStateMapper {
  operator fun invoke(
    countriesCurrencies: List<CountriesCurrencies.CountryCurrencyItem>,
    selectedIsoCountryCode: String,
    selectedPreferredLanguage: String,
    deviceNetworkCountryIso: String,
  ): CountriesViewState.CountryCurrencyViewState.CountryCurrencyViewItem?
}
