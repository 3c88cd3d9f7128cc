/*
 * Asks StaticApi for the country list and maps each country through StaticMapper. Nothing is
 * stored, so every call makes a request.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.StaticApi
import com.mobile.pomelo.data.mappers.StaticMapper
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.domain.source.StaticDataSource
import io.reactivex.Single

/**
 * The countries the shop sells to (v6/static/countries), in English when asked.
 */
@Suppress("DEPRECATION")
class StaticRepository(
    private val staticApi: StaticApi,
    private val mapper: StaticMapper,
) : StaticDataSource {
    /**
     * When forceEnglish is false, null is passed instead of a language code.
     */
    override fun getCountries(forceEnglish: Boolean): Single<List<Country>> =
        staticApi.getCountries(if (forceEnglish) "en" else null)
            .map { response -> response.countries.map(mapper::map) }
}
