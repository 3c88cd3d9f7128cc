package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.model.CountryEntity
import com.mobile.pomelo.kmm.data.model.RegionEntity
import com.mobile.pomelo.kmm.data.model.StateEntity
import com.mobile.pomelo.kmm.data.remote.CountryLocalDataSource
import com.mobile.pomelo.kmm.data.remote.CountryRemoteDataSource
import kotlinx.coroutines.withContext

/**
 * ---- Constructor ----
 * @param countryRemoteDataSource The data source for remote API calls.
 * @param countryLocalDataSource The local data source holding the cached countries.
 * @param pref The wrapper for shared preferences.
 *
 * ---- Dependencies ----
 * @see CountryRemoteDataSource
 * @see CountryLocalDataSource
 * @see PomeloSharedPrefRepo
 */
class CountryRepository(
    private val countryRemoteDataSource: CountryRemoteDataSource,
    private val countryLocalDataSource: CountryLocalDataSource,
    private val pref: PomeloSharedPrefRepo
) {
    /**
     * Return the locally held countries, fetching and storing them from the remote data source when none are held.
     * @return The result of the operation.
     */
    suspend fun getCountries(): PmlResult<List<CountryEntity>, CommonError> {
        return withContext(PomeloDispatchers.IO) {
            try {
                // An empty list counts as nothing held, so an empty remote response is fetched
                // again on every call.
                if (countryLocalDataSource.countries.isEmpty()) {
                    val response = countryRemoteDataSource.getCountries()
                    countryLocalDataSource.countries = response.countries
                }

                // The held list is read again, so a fetch just stored and an earlier cached list
                // return the same way.
                PmlResult.Success(countryLocalDataSource.countries)
            } catch (throwable: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(throwable)))
            }
        }
    }

    /**
     * Attempt to get current country using iso country code.
     * @return The result of the operation.
     */
    suspend fun getCurrentCountry(): PmlResult<CountryEntity?, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            // A failed lookup of the countries ends in the catch below and comes back as an Error.
            val countries = getCountries().getOrThrow()

            // Success carries null when no held country matches the stored code.
            PmlResult.Success(countries.find { pref.isoCountryCode == it.isoCode?.alpha2.orEmpty() })
        } catch (throwable: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(throwable)))
        }
    }

    /**
     * Retrieve regions.
     * @return The result of the operation.
     */
    suspend fun getRegions(): PmlResult<List<RegionEntity>, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            // Regions are never held locally; each call goes to the remote data source for the
            // stored country.
            val response = countryRemoteDataSource.getRegions(pref.countryWorldWideId)
            PmlResult.Success(response.regions)
        } catch (throwable: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(throwable)))
        }
    }

    /**
     * Retrieve states.
     * @param regionId (optional) The ID of the region to search for.
     * @return The result of the operation.
     */
    suspend fun getStates(regionId: Int? = null): PmlResult<List<StateEntity>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // A null regionId is passed on as is, so states are not narrowed to one region.
                val response = countryRemoteDataSource.getStates(pref.countryWorldWideId, regionId)
                PmlResult.Success(response.states)
            } catch (throwable: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(throwable)))
            }
        }
}
