/*
 * Holds a decoded countries response, which gets an empty list when the countries field is absent.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetCountriesApiResponseEntity(val countries: List<CountryEntity> = emptyList())
