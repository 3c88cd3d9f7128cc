/*
 * Draws one tappable category row that is 48dp tall, with its label on top and a full-width
 * divider underneath. A tap anywhere in the row calls onItemClick. The label uses the theme's
 * subtitle2 style, with only its colour replaced by textColor.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.extension.pomeloTestTag
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun CategoryItem(
    text: String,
    textColor: Color = PmlTheme.typography.subtitle2.color,
    onItemClick: () -> Unit = {}
) {
    // The clickable and the test tag sit on the outer Column, so the whole 48dp area, divider
    // included, reacts to taps.
    Column(
        modifier = Modifier
            .clickable { onItemClick() }
            .height(48.dp)
            .fillMaxWidth()
            .pomeloTestTag("Category click Item"),
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives this row all the height the divider leaves over, so the label is
        // centred in the space above the line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterVertically)
                    .pomeloTestTag("Category Item Text"),
                style = PmlTheme.typography.subtitle2.copy(color = textColor)
            )
        }

        // The divider comes last, so it always sits at the bottom edge of the row.
        Divider(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview
@Composable
fun Preview_CategoryItem() {
    PmlTheme {

    }
}
