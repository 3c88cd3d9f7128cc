package com.mobile.pomelo.presentation.utils

import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.presentation.utils.LocaleManager.COUNTRY
import java.util.Locale

/**
 * The app's entry (shop, languages, currency, flag) for a country, found by its English name or,
 * failing that, by the English name of its ISO code; countries the app does not list are OTHER.
 */
fun getCountry(country: Country): COUNTRY {
    val names = listOf(country.name, Locale("", country.isoCode.alpha2).getDisplayCountry(Locale.ENGLISH))
    return names.firstNotNullOfOrNull { name ->
        val key = name.uppercase(Locale.ENGLISH).replace(Regex("[^A-Z]+"), "_").trim('_')
        COUNTRY.values().firstOrNull { it.name == key }
    } ?: COUNTRY.OTHER
}

val Country.country: COUNTRY
    @JvmName("countryOf")
    get() = getCountry(this)
