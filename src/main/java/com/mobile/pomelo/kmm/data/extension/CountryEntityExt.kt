/*
 * Maps a country name to the Country enum by upper-casing it, turning spaces into underscores and
 * dropping commas, so "Korea, South" is looked up as KOREA_SOUTH. A null or unmatched name gives
 * OTHER.
 */
package com.mobile.pomelo.kmm.data.extension

import com.mobile.pomelo.kmm.data.model.CountryEntity
import com.mobile.pomelo.kmm.profile.domain.model.Country

fun CountryEntity.toCountry(): Country {
    return runCatching {
        name?.uppercase()
            ?.replace(" ", "_")
            ?.replace(",", "")
            ?.replace("İ", "I")
            ?.let {
                Country.valueOf(it)
            } ?: Country.OTHER
    }.getOrDefault(Country.OTHER)
}
