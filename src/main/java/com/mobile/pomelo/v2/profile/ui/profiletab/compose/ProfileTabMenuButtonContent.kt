/*
 * Draws the menu icon and the profile tab's dropdown menu attached to it. Whether the menu shows
 * is read from showMenu.value. Any write to that flag, whether from the toggle, the dismiss action
 * or a menu item, recomposes this content and opens or closes the popup.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.mobile.pomelo.resources.R

internal class ProfileTabMenuButtonContent(
    private val showMenu: MutableState<Boolean>,
    private val onClickEditProfile: () -> Unit,
    private val dirty: Int,
    private val onClickLogout: () -> Unit,
) : @androidx.compose.runtime.Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
                imageVector = ImageVector.vectorResource(R.drawable.icon_toolbar_menu),
                contentDescription = "Menu",
                tint = Color.Black,
            )

            // A focusable popup takes key focus, so a back press reaches onDismissRequest. The
            // menu is at least 220dp wide and grows if its items need more room.
            DropdownMenu(
                expanded = showMenu.value,
                onDismissRequest = remember(showMenu) { ProfileMenuDismissAction(showMenu) },
                modifier = Modifier.widthIn(min = 220.dp),
                properties = PopupProperties(focusable = true),
                content = { ProfileTabMenuContent(showMenu, onClickEditProfile, dirty, onClickLogout).invoke(this) },
            )
    }

}
