/*
 * Renders a full-screen transparent surface that holds a scrollable list of phone countries. Each
 * row shows a circular flag, the country title and its dialing prefix. The caller owns both the
 * dialog visibility flag and the selected index. Here the flag is set to false and the tapped
 * row's position is forwarded through the callback, so the caller must update the selection it
 * passes back in.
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
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.domain.model.PhoneCountry
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondary
import com.mobile.pomelo.v2.common.ui.extension.flagRes

// Country picker shown in the dialog: tapping outside closes it, tapping a row closes it and reports the index.
@Composable
internal fun PomeloPhoneCountryCodeDropdownContent(
    items: List<PhoneCountry>,
    selectedIndex: Int?,
    showDialog: MutableState<Boolean>,
    onIndexChange: (Int) -> Unit,
) {
    // Remembered so the same source survives recomposition. It is paired with a null indication on
    // the backdrop click, so tapping outside the list shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The surface fills the whole dialog area, so taps on the margin around the list reach this
    // click handler and hide the dialog.
    Surface(
        modifier =
        Modifier.fillMaxSize().clickable(interactionSource, null, onClick = {
            showDialog.value = false
        }),
        color = Color.Transparent,
    ) {
        // Padding is applied before the background, so the white rounded card is inset by 16dp and
        // the transparent margin around it stays part of the tappable backdrop.
        LazyColumn(
            modifier =
            Modifier
                .padding(16.dp)
                .fillMaxSize()
                .background(Color.White, RoundedCornerShape(4.dp)),
        ) {
            // The index reported is the row's position in items. A row is tinted with secondary
            // only when selectedIndex equals that position, so a null or out-of-range value (for
            // example 5 with three items) highlights nothing.
            itemsIndexed(items) { index, item ->

                Row(
                    modifier =
                    Modifier
                        .clickable(
                            onClick = {
                                showDialog.value = false
                                onIndexChange.invoke(index)
                            },
                        ).fillMaxWidth()
                        .background(
                            if (selectedIndex == null) Color.Transparent else
                                if (selectedIndex == index) secondary else Color.Transparent,
                        ).padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // ImageBitmap.imageResource decodes a raster bitmap, so the resource returned
                    // by flagRes has to be a bitmap image rather than a vector.
                    val flag = ImageBitmap.imageResource(item.flagRes)
                    // Crop scaling with a circle clip fills the 20dp square and trims it round, so
                    // non-square flags lose their edges instead of being letterboxed.
                    Image(
                        bitmap = flag,
                        "flag",
                        modifier =
                        Modifier
                            .size(20.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // The weight gives the title all the width left over after the flag and
                    // prefix, which keeps the prefix at the row's right end.
                    Text(
                        text = item.title,
                        modifier = Modifier.weight(1f),
                        style = PmlTheme.typography.body2,
                        textAlign = TextAlign.Start,
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // A callPrefix of 44 shows as +44, and a value that already starts with a plus
                    // sign would show two.
                    Text(
                        text = "+" + item.callPrefix,
                        style = PmlTheme.typography.body2,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }
}
