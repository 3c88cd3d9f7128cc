/*
 * Provides the profile tab's building blocks: a top bar with a menu, the body, the logo title, the
 * menu actions, and the grid and group listings of tab items. The menu's open state lives with the
 * caller. ProfileTabTopBar wraps the caller's showMenu flag and its two callbacks in a
 * MutableState, and the menu action classes flip or clear that state, so each click ends up as a
 * callback rather than a local change. Grid and group items map their type to title, icon and
 * subtitle resources, and send ProfileTabViewAction.ClickItem when tapped.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemGroup
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewAction
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewState
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark

/** Items per row of the profile tab's top grid. */
private const val GRID_COLUMNS = 4

/**
 * The top bar with its menu. The menu's open flag is the screen's: the bar's content classes set
 * it through this state, which hands each change to [onClickMenu] or [onDismissMenu].
 */
@Composable
internal fun ProfileTabTopBar(
    state: ProfileTabViewState,
    showMenu: Boolean,
    onClickMenu: () -> Unit,
    onDismissMenu: () -> Unit,
    onClickEditProfile: () -> Unit,
    onClickLogout: () -> Unit,
) {
    // A new adapter is built on each recomposition. Reading value returns the showMenu argument,
    // and writing stores nothing but calls a callback, so readers only see a change once the
    // caller recomposes with a new showMenu.
    val menuState = object : MutableState<Boolean> {
        override var value: Boolean
            get() = showMenu
            set(open) {
                // A write equal to the current flag is ignored. For example, with showMenu false,
                // setting true calls onClickMenu, while setting false calls nothing.
                if (open != showMenu) if (open) onClickMenu() else onDismissMenu()
            }

        override fun component1(): Boolean = value
        // component1 and component2 let callers destructure the adapter as (open, setOpen), where
        // setOpen goes through the same setter.
        override fun component2(): (Boolean) -> Unit = { value = it }
    }
    ProfileTabTopBarContent(state, menuState, onClickEditProfile, 0, onClickLogout).invoke()
}

/** The body of the tab below the top bar. */
@Composable
internal fun ProfileTabContent(
    paddingValues: PaddingValues,
    state: ProfileTabViewState,
    onClickSkinnyBanner: (Pair<String, Int>) -> Unit,
    nonLoyaltyProfileImage: String?,
    localeManager: LocaleManager?,
    dispatch: (ProfileTabViewAction) -> Unit,
    onClickSignUp: () -> Unit,
    version: String,
) {
    // A null image becomes an empty string, and a null locale manager becomes a new default
    // LocaleManager.
    ProfileTabNewDesignScreenBody(
        paddingValues = paddingValues,
        state = state,
        onClickSkinnyBanner = onClickSkinnyBanner,
        nonLoyaltyProfileImage = nonLoyaltyProfileImage.orEmpty(),
        localeManager = localeManager ?: LocaleManager(),
        dispatch = dispatch,
        onClickSignUp = onClickSignUp,
        version = version,
    )
}

/** The top bar's title: the shop's logo. */
internal fun ProfileTabTopBarTitle(): @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.fui_pomelo_dot_logo),
        contentDescription = "Logo",
        modifier = Modifier.size(32.dp),
        tint = Color.Black,
    )
}

/** The menu button's click: opens the menu, or closes it when open. */
internal class ShowMenuToggleAction(private val showMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Through ProfileTabTopBar's adapter, a closed menu produces onClickMenu and an open one
        // produces onDismissMenu.
        showMenu.value = !showMenu.value
    }
}

/** A tap outside the menu or back: closes it. */
internal class ProfileMenuDismissAction(private val showMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Through the adapter, this calls onDismissMenu only when the menu is open; closing an
        // already closed menu does nothing.
        showMenu.value = false
    }
}

/** The menu's edit-profile item: closes the menu, then opens edit profile. */
internal class ProfileTabEditProfileAction(
    private val onClickEditProfile: () -> Unit,
    private val showMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Because the menu is closed first, onDismissMenu runs before onClickEditProfile when the
        // menu is open.
        showMenu.value = false
        onClickEditProfile()
    }
}

@Composable
internal fun EditProfileMenuItemContent() {
    Text(text = stringResource(R.string.EDIT_PROFILE), style = PmlTheme.typography.body2)
}

@Composable
internal fun LogoutMenuItemContent() {
    Text(text = stringResource(R.string.LOGOUT), style = PmlTheme.typography.body2)
}

/** The sign-up card shown to a signed-out user. */
@Composable
internal fun ProfileTabNewDesignScreenSignUp(onClickSignUp: () -> Unit) {
    ProfileTabSignUpContent(onClickSignUp, 0).invoke()
}

/** The DEFAULT group: icons in rows of four; a short last row is filled with invisible items. */
@Composable
internal fun ProfileTabGrid(
    itemList: List<ProfileTabItemData>,
    onClickItem: (ProfileTabViewAction) -> Unit,
    isLoyaltySignedUp: Boolean,
) {
    Column(Modifier.fillMaxWidth()) {
        // chunked splits the list into rows of four, with the last row holding the remainder. For
        // example, 6 items give a row of 4 and a row of 2, and an empty list draws no rows.
        itemList.chunked(GRID_COLUMNS).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { item ->
                    val resource = item.type.toResource(isLoyaltySignedUp)
                    ProfileTabItem(
                        titleResId = resource.titleRes,
                        vectorResId = resource.iconRes,
                        onClick = { onClickItem(ProfileTabViewAction.ClickItem(item)) },
                    )
                }
                // Pads a short row with argument-less ProfileTabItem calls so it holds as many
                // cells as a full row. The 6-item case gets 4 - 2 = 2 blanks; full rows get none.
                repeat(GRID_COLUMNS - row.size) { ProfileTabItem() }
            }
        }
    }
}

/** A titled group: one row per item with its icon, title and, where it has one, subtitle. */
@Composable
internal fun ProfileTabGroup(
    groupType: ProfileTabItemGroup,
    itemList: List<ProfileTabItemData>,
    isLoyaltySignedUp: Boolean,
    onClickItem: (ProfileTabViewAction) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        val titleRes = groupType.toTitleRes()
        // A title resource of -1 marks a group with no header, so only its items are drawn.
        if (titleRes != -1) {
            Text(
                text = stringResource(titleRes),
                style = PmlTheme.typography.subtitle1,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        itemList.forEach { item ->
            val resource = item.type.toResource(isLoyaltySignedUp)
            // clickable comes before padding, so the padded area around the icon and text also
            // takes the tap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClickItem(ProfileTabViewAction.ClickItem(item)) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description; the title and subtitle beside it carry the
                // row's text.
                Image(
                    imageVector = ImageVector.vectorResource(resource.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                Spacer(Modifier.width(16.dp))
                Column {
                    // As with groups, -1 means the item has no title, and a null subtitleRes skips
                    // the caption line.
                    if (resource.titleRes != -1) {
                        Text(text = stringResource(resource.titleRes), style = PmlTheme.typography.body2)
                    }
                    resource.subtitleRes?.let {
                        Text(text = stringResource(it), style = PmlTheme.typography.caption, color = secondaryDark)
                    }
                }
            }
        }
    }
}
