/*
 * Deprecated source of the country list; forceEnglish is false when omitted.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.country.Country
import io.reactivex.Single

@Deprecated("Use CountryRepository")
interface StaticDataSource {
    fun getCountries(forceEnglish: Boolean = false): Single<List<Country>>
}
