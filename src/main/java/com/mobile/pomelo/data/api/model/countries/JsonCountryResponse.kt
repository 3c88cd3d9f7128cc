/*
 * Gson model for a country list, binding snake_case keys onto a country with its call prefix,
 * state flag and nested alpha-2/alpha-3 ISO codes.
 */
package com.mobile.pomelo.data.api.model.countries

import com.google.gson.annotations.SerializedName

data class JsonCountryResponse(
    val countries: List<Country>
) {
    data class Country(
        @SerializedName("id_country")
        val idCountry: Int?,
        val name: String?,
        @SerializedName("call_prefix")
        val callPrefix: Int?,
        @SerializedName("iso_code")
        val isoCode: CountryIsoCode?,
        @SerializedName("has_states")
        val hasStates: Boolean?,
    ) {
        data class CountryIsoCode(
            @SerializedName("alpha_2")
            val alpha2: String?,
            @SerializedName("alpha_3")
            val alpha3: String?,
        )
    }
}
