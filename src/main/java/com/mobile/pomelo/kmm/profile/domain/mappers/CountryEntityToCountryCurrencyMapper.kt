/*
 * Contract for turning a stored country into a country/currency list row, given the network
 * country and the saved ISO code and language.
 */
package com.mobile.pomelo.kmm.profile.domain.mappers

import com.mobile.pomelo.kmm.data.model.CountryEntity
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies

interface CountryEntityToCountryCurrencyMapper {
    operator fun invoke(
        countryEntity: CountryEntity,
        deviceNetworkCountryIso: String,
        selectedIsoCodeAlpha2: String,
        selectedPreferredLanguage: String,
    ): CountriesCurrencies.CountryCurrencyItem
}
