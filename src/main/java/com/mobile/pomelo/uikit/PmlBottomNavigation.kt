/*
 * Draws a white Material bottom bar in which each item is an equal-width tab with a small accent
 * bar, an icon and a caption, all tinted by whether its index equals selectedIndex. The bar holds
 * no selection state: a click only reports the tapped index through onSelectIndex, so the caller
 * must pass a new selectedIndex back for the highlight to move. ItemData carries each tab's icon,
 * label and enabled flag, and two previews show three and four items.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.uikit.theme.greyPrimary
import com.mobile.pomelo.uikit.theme.primary
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.tooling.preview.Preview

/**
 * Called as PmlBottomNavigation(...) through the invoke operator, with ItemData nested under the
 * same name.
 */
object PmlBottomNavigation {

    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        selectedIndex: Int = 0,
        onSelectIndex: (Int) -> Unit,
        items: List<ItemData>,
    ) {
        // If selectedIndex is not a valid index, such as -1 or items.size, no item matches and
        // every tab is drawn unselected.
        BottomNavigation(
            modifier = modifier,
            backgroundColor = Color.White,
            contentColor = primary,
            content = {
                val selectedContentColor = primary
                val unselectedContentColor = greyPrimary
                items.forEachIndexed { index, item ->
                    val selected = index == selectedIndex
                    val contentColor = if (selected) selectedContentColor else unselectedContentColor
                    // weight(1f) in the bar's row splits the width evenly, so four items each get
                    // a quarter, and the unbounded ripple may spread beyond that cell.
                    Box(
                        modifier = Modifier
                            .selectable(
                                selected = selected,
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = false, color = selectedContentColor),
                                enabled = item.enabled,
                                role = Role.Tab,
                                onClick = { onSelectIndex(index) },
                            )
                            .weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Selection indicator bar above the icon
                            Box(
                                modifier = with (Modifier) {
                                    // Every tab reserves this 24 by 2 dp slot so the icons line
                                    // up; inside with(Modifier), this is the empty Modifier, so
                                    // unselected tabs get a transparent bar and only the selected
                                    // one is filled with accent.
                                    width(24.dp)
                                        .height(2.dp)
                                        .then(when {
                                            selected -> background(color = accent)
                                            else -> this
                                        })
                                },
                            )
                            // weight(1f) gives the icon the column height left after the fixed
                            // indicator, caption and spacer; the description reads, for example,
                            // icon Home.
                            Icon(
                                modifier = Modifier.weight(1f),
                                imageVector = item.icon,
                                contentDescription = "icon ${item.label}",
                                tint = contentColor,
                            )
                            // The fixed 18 dp height keeps every tab's caption the same height
                            // whatever its text.
                            Text(
                                modifier = Modifier.height(18.dp),
                                text = item.label,
                                style = PmlTheme.typography.caption.copy(color = contentColor),
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                }
            },
        )
    }

    /**
     * A tab with enabled false is still drawn and colored, but selectable ignores clicks on it, so
     * onSelectIndex is not called.
     */
    @Stable
    data class ItemData(
        val icon: ImageVector,
        val label: String,
        val enabled: Boolean = true,
    )
}

@Preview(
    group = "BottomNavigation",
    name = "3 Items"
)
@Composable
fun Preview_PmlBottomNavigation() = PmlTheme {
    // Selects the first of three items; onSelectIndex does nothing, so taps in the preview never
    // move the highlight.
    PmlBottomNavigation(
        selectedIndex = 0,
        items = listOf(
            PmlBottomNavigation.ItemData(Icons.Default.Home, "Home"),
            PmlBottomNavigation.ItemData(Icons.Default.List, "Cards"),
            PmlBottomNavigation.ItemData(Icons.Default.Settings, "Settings"),
        ),
        onSelectIndex = {}
    )
}

/**
 * Selects the last of four items so a non-first selection is shown.
 */
@Preview(
    group = "BottomNavigation",
    name = "4 Items"
)
@Composable
fun Preview_PmlBottomNavigation4Items() = PmlTheme {
    // Taps are ignored here as well, leaving index 3, Account, highlighted.
    PmlBottomNavigation(
        selectedIndex = 3,
        items = listOf(
            PmlBottomNavigation.ItemData(Icons.Default.Home, "Home"),
            PmlBottomNavigation.ItemData(Icons.Default.List, "Cards"),
            PmlBottomNavigation.ItemData(Icons.Default.Settings, "Settings"),
            PmlBottomNavigation.ItemData(Icons.Default.AccountCircle, "Account"),
        ),
        onSelectIndex = {}
    )
}
