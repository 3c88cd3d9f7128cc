/*
 * Builds one country/currency row from a CountryEntity: a "name - currency" label, the alpha-2
 * code, a preferred locale string and a selected flag. The saved language decides the selected
 * flag when present; otherwise the device's network country does.
 */
package com.mobile.pomelo.kmm.profile.domain.mappers

import com.mobile.pomelo.kmm.data.extension.toCountry
import com.mobile.pomelo.kmm.data.model.CountryEntity
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies
import com.mobile.pomelo.kmm.profile.domain.model.Country

class CountryEntityToCountryCurrencyMapperImpl : CountryEntityToCountryCurrencyMapper {
    override fun invoke(
        countryEntity: CountryEntity,
        deviceNetworkCountryIso: String,
        selectedIsoCodeAlpha2: String,
        selectedPreferredLanguage: String
    ): CountriesCurrencies.CountryCurrencyItem {
        // A null name gives a label that starts with " - ".
        val name = countryEntity.name.orEmpty()
        val shoppingCountry = countryEntity.toCountry()
        val countryLabel = "$name - ${shoppingCountry.shop.currency}"
        // A null isoCode or alpha2 becomes an empty string.
        val isoCodeCountry = countryEntity.isoCode?.alpha2.orEmpty()
        // Thailand uses the English locale code instead of its ISO code
        val preferred = if (Country.THAILAND.name.equals(name, true)) "en_TH" else isoCodeCountry
        // Example: saved TH and en_TH with entity Thailand, alpha2 TH, gives preferred en_TH, so
        // selected; with a blank saved language, TH is compared with the network ISO instead. All
        // comparisons ignore case.
        val isSelected = if (selectedPreferredLanguage.isNotBlank()) {
            isoCodeCountry.equals(selectedIsoCodeAlpha2, true) &&
                preferred.equals(selectedPreferredLanguage, true)
        } else {
            isoCodeCountry.equals(deviceNetworkCountryIso, true)
        }
        return CountriesCurrencies.CountryCurrencyItem(
            countryLabel,
            isSelected,
            countryEntity.idCountry ?: -1,
            isoCodeCountry,
            preferred,
            shoppingCountry,
        )
    }
}
