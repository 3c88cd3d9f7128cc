/*
 * Renders a notification-preferences screen in Compose: a header row of three channel icons, then
 * three category sections with a row of checkboxes each. The screen never changes the checkbox
 * values itself. It reads them from state.currentCheckboxesState, and every toggle and the footer
 * Save tap become a ProfileNotificationViewAction passed to dispatch. Whoever supplies state and
 * dispatch must feed updated state back for the checkboxes to change. Each section's three 24 dp
 * slots, with 24 dp gaps, sit under the header's three 24 dp icons, so the columns line up.
 */
package com.mobile.pomelo.v2.profile.ui.notification.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.profile.presentation.notification.ProfileNotificationViewAction
import com.mobile.pomelo.kmm.profile.presentation.notification.ProfileNotificationViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlCheckBox
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.SecondaryDark

/**
 * Both parameters have defaults, so the screen can be called with no arguments, as the preview
 * does. It then shows an empty default state, and every action is dropped by the no-op lambda.
 */
@Composable
fun ProfileNotificationScreen(
    state: ProfileNotificationViewState = ProfileNotificationViewState(),
    dispatch: (ProfileNotificationViewAction) -> Unit = {},
) {
    // Read from the current state on each recomposition, so the checkboxes always reflect the
    // latest state object passed in.
    val checkboxesState = state.currentCheckboxesState

    // The Save button is fixed to enabled = true and does not depend on state.loading. Saving
    // sends only the Save action; the checkbox values are expected to be in state already.
    PmlScaffold(
        title = stringResource(R.string.NOTIFICATIONS),
        isLoading = state.loading,
        topBarActions = {},
        navigationUpData = NavigationUpData(
            icon = Icons.Filled.ArrowBack
        ),
        footer = {
            PmlButton(
                onClick = { dispatch(ProfileNotificationViewAction.Save) },
                text = stringResource(R.string.SAVE),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = true
            )
        }
    ) {
        // Horizontal padding here adds to the 16 dp on the header and section rows. Their content
        // therefore sits 32 dp in from the scroll column's edges, while the divider sits only 16
        // dp in.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            // header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // Weight 1f gives the label all leftover width. This pushes the icons to the row's
                // end at fixed offsets that the section rows repeat.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.NOTIFICATIONS_NOTIFICATION_TYPE),
                    style = PmlTheme.typography.subtitle2
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Widths here must match NotificationSection: 12 dp spacer, then 24 dp icons
                // separated by 24 dp gaps. Changing one side without the other misaligns the
                // columns.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.icon_notification_email),
                    contentDescription = "email",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(24.dp))
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.icon_notification_phone),
                    contentDescription = "phone",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(24.dp))
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.icon_notification_web),
                    contentDescription = "desktop",
                    modifier = Modifier.size(24.dp)
                )
            }

            Spacer(modifier = Modifier.height(10.dp))
            Divider(
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Each section maps its three checkboxes to one category's email, push and desktop
            // flags. Each toggle dispatches the matching Set action with the new Boolean.
            NotificationSection(
                R.string.NOTIFICATIONS_ARRIVALS_TITLE,
                R.string.get_notified,
                email = checkboxesState.emailNewArrivals,
                push = checkboxesState.pushNewArrivals,
                desktop = checkboxesState.desktopNewArrivals,
                onCheckedChangeEmail = { dispatch(ProfileNotificationViewAction.SetEmailNewArrivals(it)) },
                onCheckedChangePush = { dispatch(ProfileNotificationViewAction.SetPushNewArrivals(it)) },
                onCheckedChangeDesktop = { dispatch(ProfileNotificationViewAction.SetDesktopNewArrivals(it)) },
            )
            Spacer(modifier = Modifier.height(32.dp))
            NotificationSection(
                R.string.NOTIFICATIONS_PROMOTIONS_TITLE,
                R.string.receive_news,
                email = checkboxesState.emailPromotion,
                push = checkboxesState.pushPromotion,
                desktop = checkboxesState.desktopPromotion,
                onCheckedChangeEmail = { dispatch(ProfileNotificationViewAction.SetEmailPromotion(it)) },
                onCheckedChangePush = { dispatch(ProfileNotificationViewAction.SetPushPromotion(it)) },
                onCheckedChangeDesktop = { dispatch(ProfileNotificationViewAction.SetDesktopPromotion(it)) }

            )
            Spacer(modifier = Modifier.height(32.dp))
            // The transactions row has no desktop channel, so desktop is null and
            // NotificationSection draws an empty slot instead. Its email box is bound to the
            // emailTrends flag and is passed emailEnabled = false. Its push box uses the default
            // enabled value.
            NotificationSection(
                R.string.NOTIFICATIONS_TRANSACTIONS_TITLE,
                R.string.get_updates,
                email = checkboxesState.emailTrends,
                push = checkboxesState.pushTransactional,
                desktop = null,
                onCheckedChangeEmail = { dispatch(ProfileNotificationViewAction.SetEmailTrends(it)) },
                onCheckedChangePush = { dispatch(ProfileNotificationViewAction.SetPushTransactional(it)) },
                emailEnabled = false,
            )
        }
    }
}

/**
 * Wrapped in PmlTheme so the PmlTheme.typography styles used by the screen resolve in the preview.
 */
@Composable
@Preview
fun ProfileNotificationScreenPreview() {
    PmlTheme {
        ProfileNotificationScreen()
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column. A null desktop means no
 * desktop checkbox is drawn. When desktop is null, onCheckedChangeDesktop and desktopEnabled go
 * unused.
 */
@Composable
private fun ColumnScope.NotificationSection(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    email: Boolean,
    push: Boolean,
    desktop: Boolean? = null,
    onCheckedChangeEmail: (Boolean) -> Unit,
    onCheckedChangePush: (Boolean) -> Unit,
    onCheckedChangeDesktop: (Boolean) -> Unit = {},
    emailEnabled: Boolean = true,
    pushEnabled: Boolean = true,
    desktopEnabled: Boolean = true,
) {
    // Top alignment keeps the checkboxes level with the title when the description wraps onto
    // several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringResource(id = titleRes),
                style = PmlTheme.typography.subtitle2
            )

            Text(
                text = stringResource(id = descriptionRes),
                style = PmlTheme.typography.caption.copy(color = SecondaryDark)
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Used as both checkbox size and gap, matching the header's 24 dp icons and spacers.
        val space = 24.dp
        PmlCheckBox(
            checked = email,
            onCheckedChange = onCheckedChangeEmail,
            modifier = Modifier
                .height(space)
                .width(space),
            enabled = emailEnabled,
        )
        Spacer(modifier = Modifier.width(space))

        PmlCheckBox(
            checked = push,
            onCheckedChange = onCheckedChangePush,
            modifier = Modifier
                .height(space)
                .width(space),
            enabled = pushEnabled,
        )
        Spacer(modifier = Modifier.width(space))
        // The else branch keeps the row's fixed part at 12 + 24 × 5 = 132 dp either way. Without
        // it, the weighted text column of the transactions row would gain 24 dp, and its
        // checkboxes would shift right out of line with the header icons.
        if (desktop != null) {
            PmlCheckBox(
                checked = desktop,
                onCheckedChange = onCheckedChangeDesktop,
                modifier = Modifier
                    .height(space)
                    .width(space),
                enabled = desktopEnabled,
            )
        } else {
            Spacer(modifier = Modifier.width(space))
        }

    }
}
