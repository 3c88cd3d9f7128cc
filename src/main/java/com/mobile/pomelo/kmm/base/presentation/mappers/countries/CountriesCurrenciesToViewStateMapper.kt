/*
 * Builds the country and currency list for the picker. Each item goes through
 * CountryCurrencyItemToViewStateMapper. An extra Thai-language Thailand entry is added when the
 * Thai mapper returns one, and the combined list is sorted by country.
 */
package com.mobile.pomelo.kmm.base.presentation.mappers.countries

import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies
import com.mobile.pomelo.kmm.profile.presentation.profilecountries.mappers.CountryCurrencyItemToViewStateMapper

class CountriesCurrenciesToViewStateMapper(
  private val countryCurrencyItemToViewStateMapper: CountryCurrencyItemToViewStateMapper,
  private val thaiLangThaiBahtCountryCurrencyViewStateMapper: ThaiLangThaiBahtCountryCurrencyViewStateMapper,
) {

  operator fun invoke(countriesCurrencies: CountriesCurrencies): List<CountriesViewState.CountryCurrencyViewState> {
    val selectedIsoCountryCode = countriesCurrencies.selectedIsoCountryCode
    val selectedPreferredLanguage = countriesCurrencies.selectedPreferredLanguage
    val deviceNetworkCountryIso = countriesCurrencies.deviceNetworkCountryIso

    // This is null when the items hold no Thailand entry, and then listOfNotNull adds nothing.
    val thailandThaiLanguageViewState = thaiLangThaiBahtCountryCurrencyViewStateMapper(
      countriesCurrencies = countriesCurrencies.items,
      selectedIsoCountryCode = selectedIsoCountryCode,
      selectedPreferredLanguage = selectedPreferredLanguage,
      deviceNetworkCountryIso = deviceNetworkCountryIso,
    )

    // sortedBy is stable, so the extra Thailand entry, which keeps the same country, lands right
    // after the regular Thailand item that precedes it in the sequence.
    return (
      countriesCurrencies
        .items
        .asSequence()
        .map { countryCurrencyItem ->
          countryCurrencyItemToViewStateMapper(
            countryCurrencyItem = countryCurrencyItem,
          )
        } + listOfNotNull(
        thailandThaiLanguageViewState,
      )
      )
      .sortedBy { it.countryCurrency.country }
      .toList()
  }
}
