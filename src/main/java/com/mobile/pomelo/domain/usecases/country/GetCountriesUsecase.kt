package com.mobile.pomelo.domain.usecases.country

import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.domain.source.StaticDataSource

import io.reactivex.Single

/**
 * use case that fetches countries
 * @param repository static data source implementation
 */
class GetCountriesUsecase(private val repository: StaticDataSource) {
    /**
     * fetches countries data.
     * @param requestValues flag passed on to the data source
     * @return [Single] list of [Country] on success, error on failure
     */
    operator fun invoke(requestValues: Boolean): Single<List<Country>> = repository.getCountries(requestValues)
}
