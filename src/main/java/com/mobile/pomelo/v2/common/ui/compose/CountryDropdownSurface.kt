/*
 * Renders a full-screen transparent backdrop holding a scrollable white list of phone countries,
 * where picking a row or tapping the backdrop closes the dialog. The instance keeps the shared
 * dialog-visibility flag, the country list and an index callback, and its composable invoke reads
 * them on each composition. A row tap first sets the shared flag to false and then reports the
 * row's position in countries to onIndexChange, so the caller must map that index back to a list
 * in the same order.
 */
package com.mobile.pomelo.v2.common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.model.PhoneCountry

// Content of the country code picker dialog: a list of countries over a transparent backdrop.
private class CountryDropdownSurface(
    private val showDialog: MutableState<Boolean>,
    private val countries: List<PhoneCountry>,
    private val onIndexChange: (Int) -> Unit,
) {
    /**
     * Being an operator, invoke lets an instance be called like a composable function, so it must
     * be called from inside a composition.
     */
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                // Tapping outside the list closes the dialog.
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { showDialog.value = false },
                ),
            color = Color.Transparent,
        ) {
            // Padding comes before background, so the rounded white box sits 16dp inside the
            // dialog edges and leaves a transparent margin whose taps reach the backdrop's close
            // handler.
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize()
                    .background(color = Color.White, shape = RoundedCornerShape(4.dp))
            ) {
                // Only the index is reported, not the PhoneCountry itself; an empty list draws
                // just the empty white box.
                itemsIndexed(countries) { index, country ->
                    Row(
                        modifier = Modifier
                            .clickable(onClick = {
                                showDialog.value = false
                                onIndexChange.invoke(index)
                            })
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // imageResource decodes flagRes as a bitmap, and Crop with the circular
                        // clip fills the 20dp circle edge to edge.
                        Image(
                            bitmap = ImageBitmap.imageResource(id = country.flagRes),
                            contentDescription = "flag",
                            modifier = Modifier
                                .size(20.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // weight(1f) takes the free width and pushes the code to the row's end;
                        // displayCountry names the country in the device's default locale.
                        Text(
                            text = country.locale.displayCountry,
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Start,
                            style = PmlTheme.typography.body2
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // For example, a countryCode of 49 shows as "+49".
                        Text(
                            text = "+" + country.countryCode,
                            textAlign = TextAlign.End,
                            style = PmlTheme.typography.body2
                        )
                    }
                }
            }
        }
    }
}
