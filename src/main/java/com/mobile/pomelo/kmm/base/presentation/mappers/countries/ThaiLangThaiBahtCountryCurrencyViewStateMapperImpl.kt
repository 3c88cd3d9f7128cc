/*
 * Creates the extra entry flagged isThaiLangThaiBaht from the first Thailand item and marks
 * whether it is selected. It sets the entry's preferred language to the last language Thailand
 * lists, and returns null when no Thailand item exists.
 */
package com.mobile.pomelo.kmm.base.presentation.mappers.countries

import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies
import com.mobile.pomelo.kmm.profile.domain.model.Country

class ThaiLangThaiBahtCountryCurrencyViewStateMapperImpl : ThaiLangThaiBahtCountryCurrencyViewStateMapper {
  override operator fun invoke(
    countriesCurrencies: List<CountriesCurrencies.CountryCurrencyItem>,
    selectedIsoCountryCode: String,
    selectedPreferredLanguage: String,
    deviceNetworkCountryIso: String,
  ): CountriesViewState.CountryCurrencyViewState.CountryCurrencyViewItem? {
    return countriesCurrencies.firstOrNull { it.country == Country.THAILAND }
      ?.let { countryCurrencyItem ->
        val isoCodeAlpha2 = countryCurrencyItem.isoCodeAlpha2
        // With a non-blank saved preferred language, the entry is selected only if both the saved
        // country code and that language equal the item's alpha-2 code, ignoring case. With a
        // blank one, only the device network country decides.
        val countrySelected = if (selectedPreferredLanguage.isNotBlank()) {
          countryCurrencyItem.isoCodeAlpha2.equals(selectedIsoCountryCode, ignoreCase = true) &&
            isoCodeAlpha2.equals(selectedPreferredLanguage, ignoreCase = true)
        } else {
          isoCodeAlpha2.equals(deviceNetworkCountryIso, ignoreCase = true)
        }
        // When Thailand lists no languages, this is an empty string.
        val adjustedPreferredLanguage = countryCurrencyItem.country.languages.lastOrNull().orEmpty()

        CountriesViewState.CountryCurrencyViewState.CountryCurrencyViewItem(
          isThaiLangThaiBaht = true,
          countryCurrency = countryCurrencyItem.copy(
            isSelected = countrySelected,
            isoCodeCurrency = countryCurrencyItem.isoCodeCurrency,
            preferredLanguage = adjustedPreferredLanguage,
          ),
        )
      }
  }
}
