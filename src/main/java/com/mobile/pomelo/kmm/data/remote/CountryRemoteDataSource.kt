/*
 * Declares suspend calls that fetch countries, a country's regions and its states. By default, the
 * country call forces a language and the states call applies no region filter.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.GetCountriesApiResponseEntity
import com.mobile.pomelo.kmm.data.model.GetRegionsApiResponseEntity
import com.mobile.pomelo.kmm.data.model.GetStateApiResponseEntity

interface CountryRemoteDataSource {
    suspend fun getCountries(forceLanguage: Boolean = true): GetCountriesApiResponseEntity
    suspend fun getRegions(countryId: Int): GetRegionsApiResponseEntity
    suspend fun getStates(countryId: Int, regionId: Int? = null): GetStateApiResponseEntity
}
