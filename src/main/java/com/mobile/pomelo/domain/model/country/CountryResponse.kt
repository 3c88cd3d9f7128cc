/*
 * Plain wrapper around a list of Country records, not Parcelable unlike them.
 */
package com.mobile.pomelo.domain.model.country

data class CountryResponse(
    val countries: List<Country>
)
