package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.neutral
import com.mobile.pomelo.uikit.theme.pink

import com.mobile.pomelo.resources.R

/**
 * Draws the loyalty tier card from already-formatted strings, which it shows as given. tierColor
 * defaults to pink and colours both the card and the QR icon, and a null onQRClicked leaves out
 * the QR button entirely.
 */
@Composable
fun UserLoyaltyEarnedBadge(
    tierColor: Color = pink,
    tierName: String,
    tierBackgroundImg: String,
    tierExpirationDate: String,
    tierCashback: String,
    onQRClicked: (() -> Unit)? = null
) {
    // aspectRatio(2.6f) derives the height from the full width, so a 390dp-wide card is 150dp
    // tall. Box stacks its children, so the banner image is drawn beneath the text column.
    Box(
        Modifier
            .background(tierColor)
            .fillMaxWidth()
            .aspectRatio(2.6f)
    ) {
        // An empty URL skips the image, and only the solid tier colour shows behind the text.
        if (tierBackgroundImg.isNotEmpty())
            // FillWidth scales the image to the card's width, and TopEnd anchors it to the
            // top-right corner.
            PmlImage.Url(
                url = tierBackgroundImg,
                alignment = Alignment.TopEnd,
                contentScale = ContentScale.FillWidth,
                contentDescription = "loyalty tier banner",
            )

        // This column is drawn after the image, so it sits on top of it, and its 16dp padding
        // insets all the text and the QR button from the card edges.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.ACCOUNT_LOYALTY_SECTION_MY_REWARDS),
                color = neutral,
                style = PmlTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = tierName,
                color = neutral,
                style = PmlTheme.typography.title3
            )
            Spacer(modifier = Modifier.height(9.dp))
            // The weighted column below takes whatever width the QR button leaves, which pushes
            // the button to the right end. Without a button, the column spans the whole row.
            Row(horizontalArrangement = Arrangement.Start) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    // An empty cashback string hides both the balance row and the expiry note,
                    // leaving only the header and the tier name.
                    if (tierCashback.isNotEmpty()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(id = R.string.ACCOUNT_LOYALTY_SECTION_CASHBACK_BALANCE),
                                color = neutral,
                                style = PmlTheme.typography.price1
                            )

                            // Keeps the cashback label and the amount 5dp apart on one line, both
                            // in the price1 style.
                            Spacer(modifier = Modifier.width(5.dp))

                            Text(
                                text = tierCashback,
                                color = neutral,
                                style = PmlTheme.typography.price1
                            )
                        }

                        // The expiry note is only shown for a non-zero cashback balance
                        if (tierCashback !in sequenceOf("0.00", "0", "0.0")) {
                            // The expiry date is passed as the format argument of the string
                            // resource. The zero check compares exact text, so "0.00" hides this
                            // note while "0.000" still shows it.
                            Text(
                                text = stringResource(
                                    id = R.string.ACCOUNT_LOYALTY_SECTION_IS_EXPIRING_ON,
                                    tierExpirationDate
                                ),
                                color = neutral,
                                style = PmlTheme.typography.caption
                            )
                        }
                    }
                }

                // When the callback is null, nothing is added here, and the weighted text column
                // fills the row.
                onQRClicked?.let {
                    IconButton(
                        onClick = onQRClicked
                    ) {
                        // Clipping this 40dp box with a 20dp corner radius makes a circle. Because
                        // the padding comes after the background, the icon gets the inner 24dp on
                        // a white disc.
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .background(Color.White)
                                .padding(8.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Tinting with tierColor makes the icon match the card's background
                            // colour.
                            Image(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_pomelo_id_two_white),
                                contentDescription = "pomelo id",
                                colorFilter = ColorFilter.tint(tierColor)
                            )
                        }
                    }
                }
            }
        }
    }
}
