/*
 * Preview functions render each PmlBadge variant inside PmlTheme, grouped under Badge, so both
 * styles can be checked side by side.
 */
@file:JvmName("PmlBadgeKt")

package com.mobile.pomelo.uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview(
    name = "Number",
    group = "Badge"
)
@Composable
fun Preview_PmlBadgeNumber() {
    PmlTheme {
        PmlBadge.Number(
            text = "99"
        )
    }
}

/**
 * Three digits check how the Number badge grows wider than its 18dp minimum.
 */
@Preview(
    name = "Number - 3 digits",
    group = "Badge"
)
@Composable
fun Preview_PmlBadgeNumber3Digits() {
    PmlTheme {
        PmlBadge.Number(
            text = "999"
        )
    }
}

@Preview(
    name = "Text",
    group = "Badge"
)
@Composable
fun Preview_PmlBadgeText() {
    PmlTheme {
        PmlBadge.Text(
            text = "NEW"
        )
    }
}
