/*
 * Reads the stored country and language and the network country once, then fetches the countries.
 * Each country is mapped with those three values, and the result carries the same values beside
 * the items. A fetch error is passed on as is.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.DeviceInfo
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.repository.CountryRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.profile.domain.mappers.CountryEntityToCountryCurrencyMapper
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies

/**
 * The countries from the backend as pickable items, each marked selected when it is the stored
 * country and language (or, before any pick, the SIM's country).
 */
class GetCountriesCurrenciesUseCase(
    private val deviceInfo: DeviceInfo,
    private val countryRepository: CountryRepository,
    private val prefs: PomeloSharedPrefRepo,
    private val mapper: CountryEntityToCountryCurrencyMapper,
) {
    suspend operator fun invoke(): PmlResult<CountriesCurrencies, CommonError> {
        // These values are read before the fetch, so every item and the returned fields use one
        // snapshot, even if the preferences change while the request runs.
        val selectedIsoCountryCode = prefs.isoCountryCode
        // A missing preferred language is passed as an empty string, both to the mapper and in the
        // result.
        val selectedPreferredLanguage = prefs.preferredLanguage.orEmpty()
        val deviceNetworkCountryIso = deviceInfo.networkCountryIso
        return when (val result = countryRepository.getCountries()) {
            is PmlResult.Success -> PmlResult.Success(
                CountriesCurrencies(
                    items = result.value.map {
                        // Whether an item counts as selected is decided by the mapper from these
                        // three values.
                        mapper(it, deviceNetworkCountryIso, selectedIsoCountryCode, selectedPreferredLanguage)
                    },
                    selectedIsoCountryCode = selectedIsoCountryCode,
                    selectedPreferredLanguage = selectedPreferredLanguage,
                    deviceNetworkCountryIso = deviceNetworkCountryIso,
                )
            )
            is PmlResult.Error -> PmlResult.Error(result.error)
        }
    }
}
