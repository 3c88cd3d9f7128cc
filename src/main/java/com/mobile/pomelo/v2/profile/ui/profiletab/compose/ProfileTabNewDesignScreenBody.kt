/*
 * Renders the profile tab body from a ProfileTabViewState and sends user actions back up through
 * dispatch and the dedicated click callbacks. A banner stays fixed at the top while everything
 * below it scrolls: a header chosen by state.isLogin, the loyalty section, one block per item
 * group, and a footer with a logo and the version text. The only state it keeps is the scroll
 * position and the remembered click wrappers. All content comes from the parameters, so it redraws
 * whenever the caller passes a new state.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemGroup
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewAction
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewState
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.uikit.theme.offWhite
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondary
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield.SkinnyBanner
import com.mobile.pomelo.v2.profile.ui.loyalty.compose.ProfileLoyaltySection

import kotlin.Pair

@Composable
internal fun ProfileTabNewDesignScreenBody(
    paddingValues: PaddingValues,
    state: ProfileTabViewState,
    onClickSkinnyBanner: (Pair<String, Int>) -> Unit,
    nonLoyaltyProfileImage: String,
    localeManager: LocaleManager,
    dispatch: (ProfileTabViewAction) -> Unit,
    onClickSignUp: () -> Unit,
    version: String,
) {
    // The caller's padding is applied before fillMaxSize, so the content fills only the area left
    // inside those insets.
    Column(Modifier.padding(paddingValues).fillMaxSize()) {
        // The banner sits outside the scrolling Column, so it stays in place while the rest of the
        // tab scrolls beneath it.
        SkinnyBanner(state.skinnyBannerViewState, onClickSkinnyBanner)
        // rememberScrollState keeps the scroll offset across recompositions, so a state update
        // does not jump the list back to the top.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
        ) {
            // Signed-in users get a name and email header closed by a divider. Everyone else gets
            // a rounded card holding the sign-up content, which reports taps through
            // onClickSignUp.
            if (state.isLogin) {
                Spacer(Modifier.height(8.dp))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Text(
                        text = state.name,
                        style = PmlTheme.typography.title3,
                    )
                    Text(
                        text = state.email,
                        style = PmlTheme.typography.caption,
                    )
                }
                Spacer(Modifier.height(8.dp))
                Divider(color = secondary, thickness = 2.dp)
            } else {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    ProfileTabNewDesignScreenSignUp(onClickSignUp = onClickSignUp)
                }
            }
            // Each wrapper is remembered with dispatch as its key, so the same instance is reused
            // until the caller passes a different dispatch function. This keeps the lambdas passed
            // to ProfileLoyaltySection stable between recompositions.
            ProfileLoyaltySection(
                state = state,
                nonLoyaltyProfileImageBanner = nonLoyaltyProfileImage,
                localeManager = localeManager,
                openLoyaltyPage = remember(dispatch) { LoyaltyItemClickAction(dispatch) },
                openPomeloIdPage = remember(dispatch) { MyIdItemClickAction(dispatch) },
                openPerksFAQ = remember(dispatch) { PerksFaqClickAction(dispatch) },
            )
            // Each entry is split into its group key and item list, and groups are drawn in the
            // collection's own iteration order. Every group, including the last, is followed by a
            // 2dp divider.
            state.groups.forEach { (group, items) ->
                when (group) {
                    // DEFAULT items are laid out as a grid with 8dp of extra space before the
                    // divider. Every other group type goes to ProfileTabGroup, which is given the
                    // group itself.
                    ProfileTabItemGroup.DEFAULT -> {
                        ProfileTabGrid(
                            itemList = items,
                            onClickItem = dispatch,
                            isLoyaltySignedUp = state.isLoyaltySignup,
                        )
                        Spacer(Modifier.height(8.dp))
                    }
                    else -> {
                        ProfileTabGroup(
                            groupType = group,
                            itemList = items,
                            isLoyaltySignedUp = state.isLoyaltySignup,
                            onClickItem = dispatch,
                        )
                    }
                }
                Divider(color = secondary, thickness = 2.dp)
            }
            // The footer starts 32dp below the last group divider and centres a logo row above the
            // version row.
            Spacer(Modifier.height(32.dp))
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // The tint recolours the whole vector in offWhite, whatever colours the
                    // drawable defines.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.fui_pomelo_dot_logo),
                        contentDescription = "Acme logo",
                        modifier = Modifier.size(32.dp),
                        tint = offWhite,
                    )
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // The version string is shown as given, in the secondary colour and centred,
                    // inside a full-width row with 16dp padding.
                    Text(
                        text = version,
                        style = PmlTheme.typography.caption.copy(
                            color = secondary,
                            textAlign = TextAlign.Center,
                        )
                    )
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }
}
