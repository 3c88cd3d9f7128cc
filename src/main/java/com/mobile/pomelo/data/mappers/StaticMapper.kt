/*
 * Converts one country entry into the domain Country, replacing each missing field with zero,
 * false or empty text.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.countries.JsonCountryResponse
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.domain.model.country.CountryIsoCode

class StaticMapper {

    fun map(country: JsonCountryResponse.Country) = Country(
        idCountry = country.idCountry ?: 0,
        name = country.name.orEmpty(),
        callPrefix = country.callPrefix ?: 0,
        isoCode = country.isoCode?.let {
            // A missing ISO block becomes a code with both parts empty, the same result as a block
            // whose parts are both absent.
            CountryIsoCode(
                alpha2 = it.alpha2.orEmpty(),
                alpha3 = it.alpha3.orEmpty()
            )
        } ?: CountryIsoCode("", ""),
        hasStates = country.hasStates ?: false
    )

}
