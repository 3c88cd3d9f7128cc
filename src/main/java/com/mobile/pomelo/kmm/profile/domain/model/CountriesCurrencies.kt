package com.mobile.pomelo.kmm.profile.domain.model

/** The countries to pick from, with what the user picked before and the SIM's country. */
data class CountriesCurrencies(
    val items: List<CountryCurrencyItem>,
    val selectedIsoCountryCode: String,
    val selectedPreferredLanguage: String,
    val deviceNetworkCountryIso: String,
) {
    data class CountryCurrencyItem(
        val title: String = "",
        val isSelected: Boolean = false,
        val id: Int = 0,
        val isoCodeAlpha2: String? = null,
        val preferredLanguage: String? = null,
        val country: Country = Country.OTHER,
        val isoCodeCurrency: String? = null,
    )
}
