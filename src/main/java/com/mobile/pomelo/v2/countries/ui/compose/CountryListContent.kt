/*
 * Renders a scrollable list of country view-state items and turns taps into CountriesViewAction
 * dispatches. CountryListContent walks the items in a LazyColumn and picks a row per item subtype:
 * a section heading, a selectable country row followed by a divider, or a "other countries" row
 * that draws its own divider. The rows keep no state. A row shows selection only from the
 * isSelected value it is given, so a tap shows only once the caller supplies new items. Divider
 * thickness and color pass from CountryListContent down to the "other countries" row, so both
 * kinds of divider match.
 */
package com.mobile.pomelo.v2.countries.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewAction
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.extension.mapFlagVector
import com.mobile.pomelo.v2.common.ui.compose.PomeloIconToggleButton
import com.mobile.pomelo.v2.common.ui.extension.mapTitle
import com.mobile.pomelo.v2.common.ui.extension.text

/**
 * dispatch defaults to a no-op lambda, so if a caller leaves it out, every tap in the list does
 * nothing.
 */
@Composable
fun CountryListContent(
    paddingValues: PaddingValues,
    dividerThickness: Dp = 1.dp,
    items: List<CountriesViewState.CountryCurrencyViewState>,
    dividerColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    dispatch: (CountriesViewAction) -> Unit = { }
) {
    // Padding is applied before fillMaxSize, so the list fills the space left inside the given
    // insets and does not draw under them.
    LazyColumn(modifier = Modifier
        .padding(paddingValues)
        .fillMaxSize(), content = {
        items(
            items
        ) { item ->
            when (item) {
                is CountriesViewState.CountryCurrencyViewState.CountryCurrencySection -> {
                    // Section items pass no data to the row, so every section heading shows the
                    // same other_countries string.
                    CountrySectionRow()
                }

                is CountriesViewState.CountryCurrencyViewState.CountryCurrencyViewItem -> {
                    // The callback ignores the Boolean it receives and always dispatches the
                    // item's countryCurrency, so the receiver of the action decides the new
                    // selection.
                    CountryToggleRow(title = item.mapTitle().text(),
                        flagRes = item.countryCurrency.country.mapFlagVector(),
                        isSelected = item.countryCurrency.isSelected,
                        onCheckedChange = {
                            dispatch(
                                CountriesViewAction.OnClickCountryItem(
                                    item.countryCurrency
                                )
                            )
                        })
                    // Only country rows get a divider from this branch, and its 16dp horizontal
                    // padding lines it up with the row content.
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = dividerColor,
                        thickness = dividerThickness,
                        startIndent = 0.dp
                    )
                }

                is CountriesViewState.CountryCurrencyViewState.OtherCountryCurrency -> {
                    // This row draws its own divider, so the shared thickness and color are passed
                    // in to keep it matching the country-row dividers.
                    OtherCountryToggleRow(title = R.string.other_countries,
                        dividerThickness = dividerThickness,
                        dividerColor = dividerColor,
                        onClick = {
                            dispatch(
                                CountriesViewAction.OnClickOtherCountries
                            )
                        })
                }

                else -> {}
            }
        }
    })
}

@Composable
fun CountrySectionRow() {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the heading take all spare row width, and its 8dp top padding adds to
        // the row's 8dp vertical padding, which leaves extra space above the heading.
        Text(
            text = stringResource(R.string.other_countries),
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp),
            style = PmlTheme.typography.subtitle2.copy(
                textAlign = TextAlign.Start
            )
        )
    }
}

/**
 * The whole row and the toggle button report through the same onCheckedChange, so a tap anywhere
 * in the row counts as toggling.
 */
@Composable
fun CountryToggleRow(
    title: String,
    @DrawableRes flagRes: Int?,
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .clickable {
                // A row click sends the opposite of the current state, for example isSelected true
                // sends false.
                onCheckedChange.invoke(!isSelected)
            },
        verticalAlignment = Alignment.CenterVertically,

        ) {
        PomeloIconToggleButton(
            isSelected, Modifier.size(24.dp), onCheckedChange
        )
        Text(
            text = title, modifier = Modifier
                .padding(8.dp)
                .weight(1f), style = PmlTheme.typography.body2.copy(
                textAlign = TextAlign.Start
            )
        )
        // If flagRes is null, no image is drawn, and the weighted title extends to the row's end
        // edge.
        flagRes?.let {
            Image(
                painter = rememberAsyncImagePainter(it),
                contentDescription = "Country Flag",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * The divider is emitted after the Row, not inside it, so the parent layout (a LazyColumn item
 * here) stacks it below the row.
 */
@Composable
fun OtherCountryToggleRow(
    @StringRes title: Int,
    dividerThickness: Dp = 1.dp,
    dividerColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .clickable { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically,

        ) {
        Text(
            text = stringResource(title),
            modifier = Modifier
                .padding(8.dp)
                .weight(1f),
            style = PmlTheme.typography.body2.copy(
                textAlign = TextAlign.Start
            )
        )
        // The arrowhead has a null contentDescription, so accessibility services treat it as
        // decoration. The text gives the row its meaning.
        Image(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_arrowhead
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

    }
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = dividerColor,
        thickness = dividerThickness,
        startIndent = 0.dp
    )
}
