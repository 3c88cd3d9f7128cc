/*
 * Draws a collapsible product detail section: a full-width column with a title row that shows an
 * optional badge and an expand/collapse icon, and the body below it. It keeps no state of its own.
 * The caller owns isExpanded and must flip it inside onClick for the section to open or close.
 * Taps anywhere in the column, header or body, call onClick.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBadge
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun ProductDetailExpandableSection(
    title: String,
    newBadgeTitle: String = stringResource(R.string.UPDATED),
    onClick: () -> Unit,
    isExpanded: Boolean,
    isNew: Boolean = false,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = PmlTheme.typography.subtitle1
            )

            if (isNew) {
                Spacer(modifier = Modifier.width(8.dp))
                PmlBadge.Text(text = newBadgeTitle)
            }

            // The weighted spacer takes up the remaining row width, so the icon sits at the
            // trailing edge whatever the title length.
            Spacer(modifier = Modifier.weight(1f))

            if (isExpanded) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_hide_refine),
                    contentDescription = "Collapsed",
                )
            } else {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_show_refine),
                    contentDescription = "Expand"
                )
            }
        }

        // When collapsed, the body leaves composition entirely, so any state it holds without
        // hoisting is lost.
        if (isExpanded) {
            content()
        }
    }
}
