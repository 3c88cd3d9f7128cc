package com.mobile.pomelo.uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview(
    group = "BottomNavigation",
    name = "3 Items"
)
@Composable
fun Preview_PmlBottomNavigation() = PmlTheme {
    PmlBottomNavigation(
        selectedItem = Screen.Home.route,
        items = listOf(
            Screen.Home,
            Screen.Cards,
            Screen.Settings,
        ),
        onItemSelected = {}
    )
}

/**
 * Selects the last of four items so a non-first selection is shown; selectedItem takes a route
 * string, not a Screen.
 */
@Preview(
    group = "BottomNavigation",
    name = "4 Items"
)
@Composable
fun Preview_PmlBottomNavigation4Items() = PmlTheme {
    PmlBottomNavigation(
        selectedItem = Screen.Settings.route,
        items = listOf(
            Screen.Home,
            Screen.Cards,
            Screen.Settings,
            Screen.Account,
        ),
        onItemSelected = {}
    )
}
