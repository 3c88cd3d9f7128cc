/*
 * Renders one wishlist entry as a row with two columns of equal width, followed by an action
 * button. The left column stacks a discount badge, an optional 3D preview button and a stock or
 * coming-soon banner over the product image. The right column shows brand, a remove icon, name,
 * prices, collection and an optional size selector. All data arrives as parameters and every tap
 * is passed back through the callback lambdas, so the caller owns the state and recomposes with
 * new values. The same stock flags drive the dimming, banner text, 3D button anchor and button
 * label, so changing one condition usually means rechecking the others.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.ThreeDPreviewButton
import com.mobile.pomelo.uikit.extension.matchParent
import com.mobile.pomelo.uikit.theme.AccentLight
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.SecondaryDark

/**
 * Most flags are independent booleans, and the code settles overlaps by fixed precedence rather
 * than rejecting combinations. For example, isSoldOut and isLowOnStock may both be true, and the
 * sold-out wording wins.
 */
@Composable
fun WishlistListItem(
    brand: String,
    name: String,
    collectionName: String,
    salePrice: String,
    price: String,
    discountPercentage: String? = null,
    isComingSoon: Boolean = false,
    comingSoonText: String?,
    isSoldOut: Boolean,
    isBackInStock: Boolean,
    isLowOnStock: Boolean,
    isWaitListed: Boolean,
    is3DAvailable: Boolean = false,
    isSelectedSizeSoldout: Boolean,
    quantity: Int? = null,
    thumbnailUrl: String?,
    onAddToBagClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onItemClick: () -> Unit,
    onSizeSelectionClick: () -> Unit,
    selectedSize: String? = null,
) {
    // The whole row is dimmed to half opacity only for items that are sold out and not coming
    // soon, so a coming-soon item that is also sold out stays fully opaque. A tap anywhere on the
    // row calls onItemClick.
    Row(
        modifier =
            Modifier
                .clickable { onItemClick() }
                .alpha(if (isComingSoon.not() && isSoldOut) 0.5f else 1f)
                .fillMaxWidth()
                .padding(8.dp),
    ) {
        // Both columns use weight 1f, so they split the row width evenly after padding.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(8.dp),
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // The stock reference is shared by two banners whose conditions exclude each
                // other, one needing isComingSoon and the other !isComingSoon, so at most one of
                // them is constrained to it.
                val (image, discount, threeDButton, stock) = createRefs()

                // A null thumbnailUrl falls back to an empty path. The 0.75 aspect ratio gives a
                // 3:4 portrait image, for example 120dp wide and 160dp tall. The secondary-light
                // background fills the image bounds behind the picture.
                PmlImage.Path(
                    thumbnailUrl ?: "",
                    Modifier
                        .constrainAs(image) { matchParent() }
                        .aspectRatio(0.75f)
                        .background(colorResource(id = R.color.pml_secondary_light))
                        .clickable { onItemClick() },
                    contentDescription = "product image",
                )

                // The badge appears only for a non-empty discount string. Inside this branch the
                // later ?: "" only satisfies the nullable type.
                if (!discountPercentage.isNullOrEmpty()) {
                    Box(
                        modifier =
                            Modifier
                                .constrainAs(discount) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                }
                                .padding(8.dp)
                                .background(
                                    color = colorResource(id = R.color.pml_error),
                                    shape = RoundedCornerShape(4.dp),
                                )
                                .padding(4.dp),
                    ) {
                        Text(
                            text = discountPercentage ?: "",
                            modifier = Modifier.padding(2.dp),
                            color = colorResource(id = R.color.pml_neutral),
                            style = PmlTheme.typography.caption,
                        )
                    }
                }

                if (is3DAvailable) {
                    ThreeDPreviewButton(
                        Modifier.constrainAs(threeDButton) {
                            start.linkTo(parent.start)
                            // Sit above the stock label when one is shown
                            bottom.linkTo(
                                if ((isComingSoon && !comingSoonText.isNullOrEmpty()) ||
                                    (!isComingSoon && (isSoldOut || isBackInStock || isLowOnStock))
                                ) {
                                    stock.top
                                } else {
                                    parent.bottom
                                },
                            )
                        },
                    )
                }

                // When isComingSoon is true but comingSoonText is null or empty, neither banner is
                // drawn, because the stock banner requires !isComingSoon.
                if (isComingSoon && !comingSoonText.isNullOrEmpty()) {
                    Text(
                        text = (comingSoonText ?: "").uppercase(),
                        modifier =
                            Modifier
                                .constrainAs(stock) {
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                                .background(AccentLight)
                                .fillMaxWidth()
                                .padding(top = 4.dp, bottom = 4.dp),
                        textAlign = TextAlign.Center,
                        style = PmlTheme.typography.overline,
                    )
                }

                // Wording precedence is sold out, then low stock, then back in stock. quantity,
                // defaulting to 0, is passed to every string as a format argument. Java formatting
                // ignores surplus arguments, so strings without a placeholder are unaffected.
                if (!isComingSoon && (isSoldOut || isBackInStock || isLowOnStock)) {
                    Text(
                        text =
                            stringResource(
                                if (isSoldOut) {
                                    R.string.SOLD_OUT
                                } else if (isLowOnStock) {
                                    R.string.QUANTITY_ITEM_LEFT
                                } else {
                                    R.string.BACK_IN_STOCK
                                },
                                quantity ?: 0,
                            ).uppercase(),
                        modifier =
                            Modifier
                                .constrainAs(stock) {
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                                .alpha(0.75f)
                                .fillMaxWidth()
                                .background(Color.White.copy(alpha = 0.75f))
                                .padding(top = 4.dp, bottom = 4.dp),
                        color = MaterialTheme.colors.secondary,
                        textAlign = TextAlign.Center,
                        style = PmlTheme.typography.overline,
                    )
                }
            }
        }
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = brand,
                    style = PmlTheme.typography.subtitle2,
                )
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.icon_close),
                    contentDescription = "",
                    modifier = Modifier.clickable { onRemoveClick() },
                )
            }
            Text(
                text = name,
                style = PmlTheme.typography.caption,
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                // The sale price turns error-coloured only when a discount is shown, matching the
                // badge condition.
                Text(
                    text = salePrice,
                    color =
                        colorResource(
                            id =
                                if (discountPercentage.isNullOrEmpty()) {
                                    R.color.pml_primary
                                } else {
                                    R.color.pml_error
                                },
                        ),
                    style = PmlTheme.typography.price1,
                )
                Spacer(modifier = Modifier.size(4.dp))
                // Without a discount this Text still exists but is empty, so the struck-through
                // original price appears only alongside a discounted sale price.
                Text(
                    text = if (!discountPercentage.isNullOrEmpty()) price else "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style =
                        PmlTheme.typography.price2.copy(
                            color = SecondaryDark,
                            textDecoration = TextDecoration.LineThrough,
                        ),
                )
            }
            // The collection name is shown in upper case regardless of how it is supplied.
            Text(
                text = collectionName.uppercase(),
                style = PmlTheme.typography.overline.copy(color = SecondaryDark),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The size selector is omitted entirely when selectedSize is null, which leaves
                // this row empty.
                if (selectedSize != null) {
                    ProductAttributeDropDownView(
                        modifier =
                            Modifier
                                .weight(1f)
                                .clickable { onSizeSelectionClick() },
                        title = stringResource(R.string.SIZE),
                        defaultSelectedIndicator = selectedSize,
                        shouldShowDropDown = isSoldOut.not() || isSelectedSizeSoldout,
                        selectedSizeSoldOut = isSelectedSizeSoldout,
                    )
                }
            }
        }
    }
    // The button is emitted after the Row rather than inside it, so its position depends on the
    // layout the caller places this composable in. Label precedence runs waitlisted, then sold out
    // and not coming soon, then coming soon and sold out. Every other case, including coming soon
    // but not sold out, reads as move to bag. Only the waitlisted state disables the button, so
    // the sold-out and notify labels still fire onAddToBagClick.
    PmlButton(
        onAddToBagClick,
        stringResource(
            if (isWaitListed) {
                R.string.SOLD_OUT_WAITLISTED
            } else if (isComingSoon.not() && isSoldOut) {
                R.string.SOLD_OUT
            } else if (isComingSoon && isSoldOut) {
                R.string.COMING_SOON_NOTIFY_ME
            } else {
                R.string.WISHLIST_MOVE_TO_BAG
            },
        ),
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        enabled = isWaitListed.not(),
    )
}

/**
 * Shows a caption title above the current value with an optional dropdown arrow. It has no click
 * handling of its own, so callers attach interaction through modifier.
 */
@Composable
fun ProductAttributeDropDownView(
    modifier: Modifier = Modifier,
    title: String,
    defaultSelectedIndicator: String,
    shouldShowDropDown: Boolean = true,
    selectedSizeSoldOut: Boolean = false,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        Text(text = title, style = PmlTheme.typography.caption, color = SecondaryDark)
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The value is dimmed to half opacity when the selected size is sold out, matching the
            // dimming used for sold-out rows.
            Text(
                text = defaultSelectedIndicator,
                style = PmlTheme.typography.subtitle2,
                modifier = Modifier.alpha(if (selectedSizeSoldOut) 0.5f else 1f),
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The 4dp spacer before this check is emitted even when the arrow is hidden, so the
            // value text keeps the same position either way.
            if (shouldShowDropDown) {
                Icon(
                    modifier = Modifier.size(16.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown),
                    contentDescription = "dropdown icon",
                    tint = Color.Black,
                )
            }
        }
    }
}
