/*
 * Draws one profile tab cell in a row: a centered vector icon with a caption under it, plus an
 * optional "new" pill and a numeric count badge placed near the top of the icon. Each tab takes an
 * equal weighted share of the row's width and has a fixed height. A resource id of 0 means that
 * item is absent. A ConstraintLayout places the children, and both badges are anchored to the
 * icon's reference so they move with it.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent

/**
 * Every parameter has a default, so a call with no arguments gives an invisible, non-clickable tab
 * that still takes its share of the row's width.
 */
@Composable
fun RowScope.ProfileTabItem(
    @StringRes titleResId: Int = 0,
    @DrawableRes vectorResId: Int = 0,
    isNew: Boolean = false,
    notifyCount: Int = 0,
    onClick: (() -> Unit)? = null
) {
    // Only a real icon uses this size; the empty placeholder below is 48dp, so a tab without an
    // icon reserves more vertical space.
    val imageSize = 32.dp
    val badgePadding = Modifier.padding(horizontal = 4.dp)
    // A tab without a title or an icon stays invisible
    val tabModifier: Modifier = Modifier.weight(1f)
        .height(108.dp)
        .alpha(if (titleResId == 0 || vectorResId == 0) 0f else 1f)
        .let { modifier ->
            onClick?.let { modifier.clickable { it() } } ?: modifier
        }
    // The padding comes after the fixed 108dp height, so the icon and caption get 108 - 2*12 =
    // 84dp. The clickable area includes this padding because padding is applied inside it.
    ConstraintLayout(modifier = tabModifier.padding(vertical = 12.dp)) {
        // The badge refs are created every time but are only constrained when their badge is
        // shown.
        val (refImage, refTitle, refNewBadge, refCountBadge) = createRefs()

        // The empty box still holds refImage, so the title and badges keep an anchor when no icon
        // is given.
        if (vectorResId == 0) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .constrainAs(refImage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
        } else {
            // ContentScale.Inside only shrinks a drawable that is larger than 32dp; it never
            // enlarges one.
            Image(
                imageVector = ImageVector.vectorResource(id = vectorResId),
                contentDescription = "Icon",
                modifier = Modifier
                    .size(imageSize)
                    .constrainAs(refImage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                alignment = Alignment.Center,
                contentScale = ContentScale.Inside
            )
        }
        // The title is constrained between the icon's bottom and the parent's bottom, so it is
        // centered in the space left below the icon.
        Text(
            text = if (titleResId != 0)
                stringResource(id = titleResId)
            else
                "",
            modifier = Modifier.constrainAs(refTitle) {
                top.linkTo(refImage.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            style = PmlTheme.typography.caption.copy(textAlign = TextAlign.Center)

        )
        // Start and end are both linked to the icon's end, which centers the pill on the icon's
        // right edge, 2dp below the top.
        if (isNew){
            Box(
                modifier = Modifier
                    .background(color = accent, shape = RoundedCornerShape(100.dp))
                    .constrainAs(refNewBadge) {
                        top.linkTo(parent.top, margin = 2.dp)
                        start.linkTo(refImage.end)
                        end.linkTo(refImage.end)
                    }
            ) {
                Text(
                    modifier = badgePadding,
                    text = stringResource(id = R.string.NEW),
                    style = PmlTheme.typography.overline.copy(color = Color.White)
                )
            }
        }

        // A count of zero or less shows no badge.
        if (notifyCount > 0) {
            Box(
                modifier = Modifier
                    .background(color = accent, shape = RoundedCornerShape(100.dp))
                    .widthIn(min = 18.dp)
                    .heightIn(min = 18.dp)
                    .constrainAs(refCountBadge) {
                        top.linkTo(parent.top)
                        // The badge is centered between the icon's start + 14dp and the icon's
                        // end. With a 32dp icon that span is 18dp, which equals the minimum width,
                        // so a one-digit badge fills it exactly. Wider counts grow evenly in both
                        // directions from start + 23dp.
                        start.linkTo(refImage.start, margin = 14.dp)
                        end.linkTo(refImage.end)
                    }

            ) {
                // The count is shown in full with no cap. The 18dp minimum size keeps short counts
                // at least circular.
                Text(
                    text = "$notifyCount",
                    style = PmlTheme.typography.caption.copy(
                        color = Color.White,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .align(Alignment.Center)
                )
            }
        }
    }
}
