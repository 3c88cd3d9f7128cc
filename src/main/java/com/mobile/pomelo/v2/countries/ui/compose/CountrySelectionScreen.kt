/*
 * Renders a country-and-currency picker from a CountriesViewState and sends user events back
 * through the dispatch callback. The state's title picks the toolbar text and its loading flag
 * goes both to the scaffold and to the header check. Its items are handed unchanged to
 * CountryListContent, which receives the same dispatch. The screen keeps no state of its own, so
 * each change on screen comes from a new state being passed in. The four previews cover both
 * titles, each with loading off and on.
 */
package com.mobile.pomelo.v2.countries.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewAction
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState.CountryCurrencyViewState
import com.mobile.pomelo.kmm.profile.domain.model.CountriesCurrencies.CountryCurrencyItem
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.extension.mapToolbarTitle
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold

/**
 * Stateless screen whose output depends only on the given state. Because dispatch defaults to an
 * empty lambda, callers such as the previews may omit it, and back-arrow clicks then do nothing.
 */
@Composable
fun CountrySelectionScreen(
    state: CountriesViewState,
    dispatch: (CountriesViewAction) -> Unit = {}
) {
    PmlTheme(true) {
        // The toolbar title comes from mapping the state's title enum to a string resource id,
        // which stringResource then resolves. The loading flag is passed to the scaffold here and
        // is also checked again inside the content below.
        NewAuthScaffold(
            toolbarTitle = stringResource(id = state.title.mapToolbarTitle()),
            onBackArrowClick = { dispatch(CountriesViewAction.OnClickBackArrowUp) },
            onShowProgressLoading = state.loading
        ) { paddingValues ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While loading, the detected-country note and the divider are left out, but the
                // list below is still drawn. A loading state with items therefore shows the rows
                // without the header.
                if (!state.loading) {
                    // Both conditions must hold. With the OtherCountries title, or with any other
                    // subtitle, the note is skipped while the divider still appears, as the
                    // OtherCountries preview shows.
                    if (state.title == CountriesViewState.Title.SelectCountry &&
                        state.subTitle is CountriesViewState.SubTitle.CountriesLanguageDetected
                    ) {
                        // The bottom padding of 20dp is larger than the 8dp on the other sides,
                        // which leaves more space between the note and the divider below it.
                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 20.dp),
                            text = stringResource(id = R.string.countries_detected),
                            style = PmlTheme.typography.body2.copy(textAlign = TextAlign.Start)
                        )
                    }
                    // The divider is inset 16dp on each side, while the note above uses 8dp. Its
                    // colour and 1dp thickness are the same values passed to the list at the next
                    // step, so the header line matches the list's dividers.
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        color = MaterialTheme.colors.primary,
                        thickness = 1.dp
                    )
                }
                // The list receives the scaffold's paddingValues because the Column itself applies
                // none. It is called outside the loading check, so it is composed in every state,
                // including an empty items list.
                CountryListContent(paddingValues, dividerThickness = 1.dp, items = state.items, dividerColor = MaterialTheme.colors.primary, dispatch = dispatch)
            }
        }
    }
}

/**
 * The title is SelectCountry with a detected subtitle, so the detected-country text and divider
 * appear above the list. The data includes a selected and an unselected Thailand row, a row
 for another country, and OtherCountryCurrency as the last entry.
 */
@Composable
@Preview
fun PreviewCountrySelectionScreen() {
    // No dispatch is passed, so the empty default handler applies. The two Thailand rows differ
    // only in isSelected, which lets both row looks appear side by side.
    CountrySelectionScreen(
        state =
        CountriesViewState(
            loading = false,
            items =
            listOf(
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency =
                    CountryCurrencyItem("Thailand - THB", country = Country.THAILAND)
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency =
                    CountryCurrencyItem("Thailand - THB", isSelected = true, country = Country.THAILAND)
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "United States - USD",
                        country = Country.UNITED_STATES
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "Australia - AUD",
                        country = Country.AUSTRALIA
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "Singapore - SGD",
                        country = Country.SINGAPORE
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "Indonesia - IDR",
                        country = Country.INDONESIA
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "Malaysia - MYR",
                        country = Country.MALAYSIA
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "Philippines - PHP",
                        country = Country.PHILIPPINES
                    )
                ),
                CountryCurrencyViewState.OtherCountryCurrency
            ),
            title = CountriesViewState.Title.SelectCountry,
            subTitle = CountriesViewState.SubTitle.CountriesLanguageDetected
        )
    )
}

/**
 * Same data as the non-loading SelectCountry preview but with loading set to true. The note and
 * divider are therefore hidden, the scaffold gets onShowProgressLoading = true, and the list is
 * still composed.
 */
@Composable
@Preview
fun PreviewCountrySelectionScreenLoading() {
    // Apart from the loading flag, the items, title and subtitle match the first preview, so any
    // difference between the two renders comes only from the loading branches.
    CountrySelectionScreen(
        state =
        CountriesViewState(
            loading = true,
            items =
            listOf(
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency =
                    CountryCurrencyItem("Thailand - THB", country = Country.THAILAND)
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency =
                    CountryCurrencyItem("Thailand - THB", isSelected = true, country = Country.THAILAND)
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "United States - USD",
                        country = Country.UNITED_STATES
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "Australia - AUD",
                        country = Country.AUSTRALIA
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "Singapore - SGD",
                        country = Country.SINGAPORE
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "Indonesia - IDR",
                        country = Country.INDONESIA
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "Malaysia - MYR",
                        country = Country.MALAYSIA
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "Philippines - PHP",
                        country = Country.PHILIPPINES
                    )
                ),
                CountryCurrencyViewState.OtherCountryCurrency
            ),
            title = CountriesViewState.Title.SelectCountry,
            subTitle = CountriesViewState.SubTitle.CountriesLanguageDetected
        )
    )
}

/**
 * Uses the OtherCountries title, so the check at the header leaves out the detected-country note
 * even though the subtitle is CountriesLanguageDetected. Only the divider and the list appear.
 */
@Composable
@Preview
fun PreviewOtherCountriesSelectionScreen() {
    // Two rows with one selected and no OtherCountryCurrency entry at the end, unlike the
    // SelectCountry previews.
    CountrySelectionScreen(
        state =
        CountriesViewState(
            loading = false,
            items =
            listOf(
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "HongKong - HKD",
                        country = Country.HONG_KONG
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem("Taiwan - USD", isSelected = true, country = Country.TAIWAN)
                )
            ),
            title = CountriesViewState.Title.OtherCountries,
            subTitle = CountriesViewState.SubTitle.CountriesLanguageDetected
        )
    )
}

/**
 * The OtherCountries case with loading set to true. Both the note and the divider are skipped, and
 * the two rows are still passed to the list.
 */
@Composable
@Preview
fun PreviewOtherCountriesSelectionScreenLoading() {
    // Same items, title and subtitle as the preceding OtherCountries preview, differing only in
    // the loading flag.
    CountrySelectionScreen(
        state =
        CountriesViewState(
            loading = true,
            items =
            listOf(
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem(
                        "HongKong - HKD",
                        country = Country.HONG_KONG
                    )
                ),
                CountryCurrencyViewState.CountryCurrencyViewItem(
                    countryCurrency = CountryCurrencyItem("Taiwan - USD", isSelected = true, country = Country.TAIWAN)
                )
            ),
            title = CountriesViewState.Title.OtherCountries,
            subTitle = CountriesViewState.SubTitle.CountriesLanguageDetected
        )
    )
}
