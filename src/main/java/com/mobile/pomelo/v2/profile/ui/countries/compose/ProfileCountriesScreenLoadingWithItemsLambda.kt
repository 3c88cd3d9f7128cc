/*
 * Draws the profile country list while it is still loading but already holds rows: invoke builds a
 * CountriesViewState with loading set to true and fourteen entries, and passes it to
 * ProfileCountriesScreen. There the loading flag becomes the scaffold's isLoading, while the same
 * items still reach CountryListContent. No callbacks are given, so the screen's empty defaults
 * apply and neither a dispatched action nor a tap on the up arrow has any effect. The list matches
 * the fully loaded class entry for entry, and the loading-empty class pairs the same flag with no
 * rows at all.
 */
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
internal class ProfileCountriesScreenLoadingWithItemsLambda {
    /**
     * The list holds thirteen country rows and one section marker, with eight rows before
     * CountryCurrencySection and five after it. The first two rows are identical Thailand entries.
     * Country.UNITED_STATES appears twice: on row three with true as its second argument, and on
     * the last row with false. Every row passes 0, then null, null and null in the same positions.
     */
    @Composable
    operator fun invoke(scope: PmlThemeScope) {
        // loading = true is passed to PmlScaffold as isLoading, and items go unchanged to
        // CountryListContent, so the scaffold's loading handling meets a fully populated list
        // here. The title is left to CountriesViewState's own default and is mapped through
        // mapToolbarTitle like any other state.
        ProfileCountriesScreen(
            state = CountriesViewState(
                loading = true,
                items = listOf(
                    CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "Thailand - THB",
                            false,
                            0,
                            null,
                            null,
                            Country.THAILAND,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "Thailand - THB",
                            false,
                            0,
                            null,
                            null,
                            Country.THAILAND,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "United States - USD",
                            true,
                            0,
                            null,
                            null,
                            Country.UNITED_STATES,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "Australia - AUD",
                            false,
                            0,
                            null,
                            null,
                            Country.AUSTRALIA,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "Singapore - SGD",
                            false,
                            0,
                            null,
                            null,
                            Country.SINGAPORE,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "Indonesia - IDR",
                            false,
                            0,
                            null,
                            null,
                            Country.INDONESIA,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "Malaysia - MYR",
                            false,
                            0,
                            null,
                            null,
                            Country.MALAYSIA,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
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
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "HongKong - HKD",
                            false,
                            0,
                            null,
                            null,
                            Country.HONG_KONG,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "Macau - HKD",
                            false,
                            0,
                            null,
                            null,
                            Country.MACAU,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "Sweden - USD",
                            false,
                            0,
                            null,
                            null,
                            Country.SWEDEN,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
                            "Just a country that has a very very very long name, indeed!!! - USD",
                            false,
                            0,
                            null,
                            null,
                            Country.OTHER,
                            null
                        )
                    ), CountryCurrencyViewState.CountryCurrencyViewItem(
                        countryCurrency = CountriesCurrencies.CountryCurrencyItem(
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
        /**
         * Created once, eagerly. invoke uses no field, so sharing it cannot carry anything from
         * one composition to the next.
         */
        val instance: ProfileCountriesScreenLoadingWithItemsLambda = ProfileCountriesScreenLoadingWithItemsLambda()
    }
}
