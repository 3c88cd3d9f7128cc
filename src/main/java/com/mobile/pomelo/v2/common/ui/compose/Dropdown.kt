/*
 * Two Compose dropdowns for choosing a phone country code. Each one draws the selected item's
 * "+code" label and a dropdown icon above a 1dp underline. A click anywhere on that column sets
 * the local showDialog flag, which opens a full-width dialog listing every item. Tapping a row
 * reports that item's position through onIndexChange and closes the dialog, while dismissing the
 * dialog closes it with no callback. The first composable takes the ui model PhoneCountry and can
 * attach a test tag; the second takes the kmm domain PhoneCountry.
 */
package com.mobile.pomelo.v2.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.ErrorLight
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag
import com.mobile.pomelo.v2.common.ui.model.PhoneCountry
import java.util.Locale

/**
 * Preview with selectedIndex 1 and a one-item list: 1 is not below size 1, so the label falls back
 * to "".
 */
@Composable
@Preview
fun PomeloCountryCodeDropdownPreview() {
    PmlTheme {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .padding(24.dp)
        ) {
            PomeloCountryCodeDropdown(
                selectedIndex = 1,
                items = listOf(
                    PhoneCountry(
                        countryCode = 63,
                        locale = Locale("en", "PH"),
                        flagRes = 0
                    )
                ),
                onIndexChange = {}
            )
        }
    }
}

@Composable
fun PomeloCountryCodeDropdown(
    selectedIndex: Int?,
    items: List<PhoneCountry>,
    onIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    accessibilityId: String? = "default country dropdown"
) {
    // Remembered per call site, so it survives recomposition; it is the only state linking the
    // trigger column to the dialog.
    var showDialog by remember { mutableStateOf(false) }
    val primaryColor = MaterialTheme.colors.primary

    Column(
        modifier = modifier
            .clickable {
                // Only opens the dialog; the selection changes later, when a row is tapped.
                showDialog = true
            }
            .then(accessibilityId?.let { Modifier.pomeloTestTag(it) } ?: Modifier)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            // The label is "+" followed by countryCode, e.g. "+63".
            Text(
                modifier = Modifier.weight(1f),
                text = selectedIndex?.let {
                    // Out-of-range indices resolve to null instead of throwing, e.g. index 2 with
                    // two items gives an empty label; a null selectedIndex also gives "".
                    if (it < items.size) items[it] else null
                }?.let { "+${it.countryCode}" } ?: "",
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.size(2.dp))
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown),
                contentDescription = "dropdown icon",
                modifier = Modifier.size(16.dp),
                tint = primaryColor
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Underline that signals errors: ErrorLight when isError is true, otherwise the theme's
        // primary colour.
        Box(
            modifier = Modifier
                .background(if (isError) ErrorLight else MaterialTheme.colors.primary)
                .fillMaxWidth()
                .height(1.dp)
        )
    }
    // Emitted after the Column, so the dialog is composed only while the flag is true and takes no
    // room in the field's layout.
    if (showDialog) {
        // Wrapping in PmlTheme means MaterialTheme.colors.surface inside the dialog reads that
        // theme's colours.
        PmlTheme {
            // usePlatformDefaultWidth = false drops the platform's default dialog width, so
            // fillMaxWidth below spans the window.
            Dialog(
                onDismissRequest = {
                    showDialog = false
                },
                properties = DialogProperties(usePlatformDefaultWidth = false),
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.surface)
                    ) {
                        LazyColumn(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Each row shows locale.displayCountry, the country name rendered in
                            // the default locale, not the dialling code.
                            items(items) { item ->
                                Text(
                                    text = item.locale.displayCountry,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // indexOf returns the first equal element, so with
                                            // duplicate equal items a tap on a later copy reports
                                            // the earlier index; the callback runs before the
                                            // dialog is closed.
                                            onIndexChange(items.indexOf(item))
                                            showDialog = false
                                        },
                                    textAlign = TextAlign.Start,
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Same flow as PomeloCountryCodeDropdown, but for the domain PhoneCountry: the label uses
 * callPrefix, there is no test tag, rows show country and prefix together, and the underline uses
 * the captured primaryColor.
 */
@Composable
fun PomeloPhoneCountryCodeDropdown(
    selectedIndex: Int?,
    items: List<com.mobile.pomelo.kmm.base.domain.model.PhoneCountry>,
    onIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false
) {
    // Per-call-site dialog flag, playing the same role as in the first dropdown.
    var showDialog by remember { mutableStateOf(false) }
    val primaryColor = MaterialTheme.colors.primary

    Column(
        modifier = modifier.clickable {
            showDialog = true
        }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = if (selectedIndex != null && selectedIndex < items.size) {
                    "+${items[selectedIndex].callPrefix}"
                } else {
                    ""
                },
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.size(2.dp))
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown),
                contentDescription = "dropdown icon",
                modifier = Modifier.size(16.dp),
                tint = primaryColor
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .background(if (isError) ErrorLight else primaryColor)
                .fillMaxWidth()
                .height(1.dp)
        )
    }
    // Same conditional dialog as above; it is closed by a row tap or by onDismissRequest.
    if (showDialog) {
        PmlTheme {
            Dialog(
                onDismissRequest = {
                    showDialog = false
                },
                properties = DialogProperties(usePlatformDefaultWidth = false),
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.surface)
                    ) {
                        LazyColumn(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Row text joins the country and the prefix, e.g. a country followed
                            // by " +63".
                            items(items) { item ->
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // The position comes from indexOf, with the same
                                            // first-match behaviour for equal items; the callback
                                            // fires before showDialog resets.
                                            onIndexChange(items.indexOf(item))
                                            showDialog = false
                                        },
                                    text = "${item.country} +${item.callPrefix}",
                                    textAlign = TextAlign.Start,
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}
