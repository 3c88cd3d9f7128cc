/*
 * Draws a coach-mark bubble that offers extra sizes: a small triangular pointer sits above a
 * rounded panel, both filled with SecondaryLight, and the panel holds a centred title over a
 * centred row of size buttons. Each button passes its own item back through onClickSize. The
 * composable keeps no state, so the caller handles what a click does.
 */
package com.mobile.pomelo.v2.common.ui.addtobag.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.addtobag.AddToBagExtraSizeItem
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.SecondaryLight
import com.mobile.pomelo.uikit.theme.TriangleShape

@Composable
fun AddToBagExtraSizeCoachMark(
    sizes: List<AddToBagExtraSizeItem> = emptyList(),
    onClickSize: (AddToBagExtraSizeItem) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The 24dp start padding sets the pointer in from the panel's left edge. The clip comes
        // before the background, so the 16dp by 6dp fill takes the triangle's outline.
        Box(
            modifier = Modifier
                .padding(start = 24.dp)
                .width(16.dp)
                .height(6.dp)
                .clip(TriangleShape)
                .background(SecondaryLight),
        )
        // Clipping before the background rounds the fill's corners. The 16dp padding is applied
        // after both, so it insets the content inside the coloured area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(SecondaryLight)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The title spans the full panel width, so the centred text alignment centres it
            // within the bubble.
            Text(
                text = stringResource(id = R.string.add_to_bag_extra_size_coach_mark_title),
                modifier = Modifier.fillMaxWidth(),
                style = PmlTheme.typography.body2.copy(textAlign = TextAlign.Center),
            )
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // This spacer and the one after the loop both have weight 1f, so they split the
                // leftover row width equally and centre the buttons.
                Spacer(modifier = Modifier.weight(1f))
                sizes.forEachIndexed { index, item ->
                    ProductSizeButton(
                        size = item.size,
                        onClick = {
                            onClickSize(item)
                        },
                    )
                    // The gap goes only between buttons. With four sizes, indices 0 to 2 each add
                    // a spacer, which gives three 16dp gaps and none after the last button. With
                    // an empty list the loop adds nothing.
                    if (index < sizes.size - 1) {
                        Spacer(Modifier.width(16.dp))
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }

    }
}

/**
 * These previews show the coach mark with zero, two and four extra sizes.
 */
@Preview
@Composable
fun Preview_AddToBagExtraSizeCoachMark() {
    PmlTheme {
        // With no sizes, the bubble shows only the pointer, the title and an empty row.
        AddToBagExtraSizeCoachMark(sizes = listOf())
    }
}

@Preview
@Composable
fun Preview_AddToBagExtraSizeCoachMark2() {
    PmlTheme {
        // Two items produce a single 16dp gap between their buttons.
        AddToBagExtraSizeCoachMark(sizes = listOf(
                    AddToBagExtraSizeItem(
                        id = 1,
                        size = "XXL"
                    ),
                    AddToBagExtraSizeItem(
                        id = 2,
                        size = "3XL"
                    )
                ))
    }
}

@Preview
@Composable
fun Preview_AddToBagExtraSizeCoachMark3() {
    PmlTheme {
        // Four items produce three gaps. Only each item's size reaches its button; the id is not
        // shown.
        AddToBagExtraSizeCoachMark(sizes = listOf(
                    AddToBagExtraSizeItem(
                        id = 1,
                        size = "XXL"
                    ),
                    AddToBagExtraSizeItem(
                        id = 2,
                        size = "3XL"
                    ),
                    AddToBagExtraSizeItem(
                        id = 3,
                        size = "4XL"
                    ),
                    AddToBagExtraSizeItem(
                        id = 4,
                        size = "5XL"
                    )
                ))
    }
}
