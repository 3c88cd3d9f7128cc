/*
 * Holds two composable lambdas as top-level values that only read resources and theme while
 * composing, with no state of their own. The first draws a full-width row that centers a phone
 * icon, an 8dp gap and the localized call-us label in the theme's button style. The second draws
 * StoreDetailScreen for one fixed sample StoreEntity with a single opening-hours line.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.data.model.product.StoreEntity
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * The RowScope receiver is not used; the nested full-width Row does the centering itself, whatever
 * arrangement the caller's row applies.
 */
internal val lambda1: @Composable RowScope.() -> Unit =
    @Composable {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.icon_phone),
                contentDescription = "call us icon"
            )
            // Keeps the icon and the label 8dp apart.
            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = stringResource(id = R.string.pomelo_store_call_us),
                style = PmlTheme.typography.button
            )
        }
    }

internal val lambda2: @Composable PmlThemeScope.() -> Unit =
    @Composable {
        // One entry only, so the screen gets a single opening-hours line; the spacing inside the
        // string is shown as written.
        val result = listOf(
            "Mon-Sun     10:00 -22:00 "
        )

        // All store fields are fixed literals, with id 123, so the output never depends on loaded
        // data.
        StoreDetailScreen(
            0,
            store = StoreEntity(
                id = 123,
                name = "Emquartier",
                address = "100 Example Road, Example District, Example City 10000",
                location = "1",
                distance = "BTS Phrom Phong",
                openingHoursList = result
            )
        )
    }
