/*
 * Draws a product size option as an outlined button whose text and border colors follow its
 * enabled and selected flags. Three previews wrap it in PmlTheme and differ only in those two
 * flags, showing the default, disabled and selected looks.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.primary
import com.mobile.pomelo.uikit.theme.secondary

@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailSizeButton() {
    PmlTheme {
        ProductDetailSizeButton(
            size = "Size L",
            enabled = true,
            selected = false,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailSizeButton_Disabled() {
    PmlTheme {
        ProductDetailSizeButton(
            size = "Size L",
            enabled = false,
            selected = false,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailSizeButton_Selected() {
    PmlTheme {
        ProductDetailSizeButton(
            size = "Size L",
            enabled = true,
            selected = true,
            onClick = {}
        )
    }
}

@Composable
fun ProductDetailSizeButton(
    size: String,
    onClick: () -> Unit,
    enabled: Boolean,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // Text color follows enabled: true gives primary, false gives secondary.
    val color1 = if (enabled) primary else secondary
    // Border color follows selected on its own, so a selected but disabled size shows a primary
    // border with secondary text.
    val color2 = if (selected)
        primary else
        secondary

    com.mobile.pomelo.uikit.PmlButton.Outlined(
        text = size,
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = 48.dp, minHeight = 48.dp),
        textColor = color1,
        borderColor = color2,
        contentPadding = PaddingValues(20.dp, 12.dp),
        borderSize = 2.dp,
    )
}
