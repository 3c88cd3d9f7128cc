/*
 * Renders the confirmation screen shown before an account is deleted, built on PmlScaffold with a
 * close icon, scrollable content and a two-button footer. The screen holds no state of its own:
 * both footer buttons only send an AccountDeleteAction through the dispatch lambda, so the caller
 * decides what each click does. The content lists what the user will lose, with each entry drawn
 * by YouWillLooseItem from a Triple of icon, title and subtitle. A preview wraps the screen in
 * PmlTheme.
 */
package com.mobile.pomelo.v2.profile.ui.accountdelete.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.profile.presentation.accountdelete.AccountDeleteViewModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * The dispatch parameter defaults to an empty lambda, so the screen can be built with no
 * arguments, as the preview does; clicks then have no effect.
 */
@Composable
fun AccountDeleteScreen(
    dispatch: (AccountDeleteViewModel.AccountDeleteAction) -> Unit = {},
) {
    // The list is built inside the composable because vectorResource is itself composable. The
    // Triple order is icon, title, subtitle, and the call below reads those parts by position, so
    // swapping them would show a description in the title slot. List order is display order.
    val listItems = listOf(
        Triple(
            ImageVector.vectorResource(id = R.drawable.ic_pomelo_credit),
            "Credit Balance",
            "Your remaining credit balance"
        ),
        Triple(
            ImageVector.vectorResource(id = R.drawable.wishlist_heart),
            "Wishlist",
            "Your saved for later items"
        ),
        Triple(
            ImageVector.vectorResource(id = R.drawable.ic_order_history_two),
            "Order History",
            "Your order history"
        ),
        Triple(
            ImageVector.vectorResource(id = R.drawable.ic_address_book),
            "Address Book",
            "Your saved addresses"
        )
    )

    // Only the icon is set on the navigation-up data here.
    PmlScaffold(
        title = "Delete My Account",
        navigationUpData = NavigationUpData(
            icon = Icons.Filled.Close,
        ),
        footer = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The filled primary button is placed first, above the deletion action, and sends
                // ClickChangeMyMind.
                PmlButton(
                    text = "I've changed my mind",
                    onClick = {
                        dispatch(AccountDeleteViewModel.AccountDeleteAction.ClickChangeMyMind)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                // The deletion action uses the text-style button variant and sends
                // ClickDeleteAccount.
                PmlButton.Text(
                    onClick = {
                        dispatch(AccountDeleteViewModel.AccountDeleteAction.ClickDeleteAccount)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    text = "Delete My Account",

                    )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Spacer(modifier = Modifier.height(10.dp))
                // The black tint replaces the vector's own colours, so the header icon is drawn in
                // black only.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_sad),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(color = Color.Black)
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = "We are sorry to see you go.",
                    style = PmlTheme.typography.title3
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = "Before you go, below are what’s going to happen after you delete your account",
                    style = PmlTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(30.dp))
                Text(
                    text = "You will lose..",
                    style = PmlTheme.typography.subtitle1
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Each Triple is passed on position by position, giving one row per entry: four
                // rows for the current list.
                listItems.forEach {
                    YouWillLooseItem(
                        it.first,
                        it.second,
                        it.third
                    )
                }
            }
        }
    )
}

@Preview
@Composable
fun Preview_AccountDeleteScreen() {
    PmlTheme {
        // Called with the default no-op dispatch, so the preview renders the layout but its
        // buttons do nothing.
        AccountDeleteScreen()
    }
}

/**
 * Each item is a 10dp gap, a row with a 48dp icon, a 10dp gap and the stacked title and subtitle,
 * then another 10dp gap and a 1dp divider. Because the divider belongs to every item, the last
 * entry also ends with one.
 */
@Composable
fun YouWillLooseItem(
    image: ImageVector,
    title: String,
    subtitle: String
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // No colour filter is applied here, so item icons keep their own colours, unlike the
            // tinted header image.
            Image(
                imageVector = image,
                contentDescription = "",
                modifier = Modifier.size(48.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = PmlTheme.typography.subtitle2
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = subtitle,
                    style = PmlTheme.typography.body2,
                    color = colorResource(id = R.color.pml_secondary_dark)
                )
            }

        }
        Spacer(modifier = Modifier.height(10.dp))
        PmlDivider(
            modifier = Modifier.height(1.dp)
        )
    }
}
