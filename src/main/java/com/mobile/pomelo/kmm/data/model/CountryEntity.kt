/*
 * Maps a country record from snake_case JSON keys via kotlinx.serialization; every property
 * defaults to null, so absent keys decode to null instead of failing.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Country data model
 **/
@Serializable
data class CountryEntity(
    @SerialName("id_country")
    val idCountry: Int? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("call_prefix")
    val callPrefix: Int? = null,
    @SerialName("iso_code")
    val isoCode: CountryIsoCode? = null,
    @SerialName("has_states")
    val hasStates: Boolean? = null,
) {
    /**
     * Holds the nested iso_code object's alpha_2 and alpha_3 codes; either may be null.
     */
    @Serializable
    data class CountryIsoCode(
        @SerialName("alpha_2")
        val alpha2: String? = null,
        @SerialName("alpha_3")
        val alpha3: String? = null,
    )
}
