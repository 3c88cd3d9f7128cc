package com.mobile.pomelo.v2.profile.ui.countries.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState.CountryCurrencyViewState
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * This uses the same item list as the fully loaded state, but with loading set to true. It shows
 * how the screen combines its loading indicator with rows that are already present, rather than
 * with an empty list.
 */
internal class ProfileCountriesScreenLambda4 {
    @Composable
    operator fun invoke(scope: PmlThemeScope) {
        ProfileCountriesScreen(
            countriesViewState = CountriesViewState(
                loading = true,
                countryCurrencyViewStateList = listOf(
                    CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Thailand - THB",
                            false,
                            0,
                            null,
                            null,
                            Country.THAILAND,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        canDelete = true,
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Thailand - THB",
                            false,
                            0,
                            null,
                            null,
                            Country.THAILAND,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "United States - USD",
                            true,
                            0,
                            null,
                            null,
                            Country.UNITED_STATES,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Australia - AUD",
                            false,
                            0,
                            null,
                            null,
                            Country.AUSTRALIA,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Singapore - SGD",
                            false,
                            0,
                            null,
                            null,
                            Country.SINGAPORE,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Indonesia - IDR",
                            false,
                            0,
                            null,
                            null,
                            Country.INDONESIA,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Malaysia - MYR",
                            false,
                            0,
                            null,
                            null,
                            Country.MALAYSIA,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Philippines - PHP",
                            false,
                            0,
                            null,
                            null,
                            Country.PHILIPPINES,
                            null
                        )
                    ),
                    CountryCurrencyViewState.CountryCurrencySection,
                    CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "HongKong - HKD",
                            false,
                            0,
                            null,
                            null,
                            Country.HONG_KONG,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Macau - HKD",
                            false,
                            0,
                            null,
                            null,
                            Country.MACAU,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Sweden - USD",
                            false,
                            0,
                            null,
                            null,
                            Country.SWEDEN,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Just a country that has a very very very long name, indeed!!! - USD",
                            false,
                            0,
                            null,
                            null,
                            Country.OTHER,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrencyItem = CountriesCurrencies.CountryCurrencyItem(
                            "Just a country that has a very very very long name with USA flag - USD",
                            false,
                            0,
                            null,
                            null,
                            Country.UNITED_STATES,
                            null
                        )
                    )
                )
            )
        )
    }

    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    companion object {
        val instance: ProfileCountriesScreenLambda4 = ProfileCountriesScreenLambda4()
    }
}
