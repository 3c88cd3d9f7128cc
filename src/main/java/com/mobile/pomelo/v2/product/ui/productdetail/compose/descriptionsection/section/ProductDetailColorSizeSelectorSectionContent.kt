/*
 * Builds a composable lambda with an AnimatedVisibilityScope receiver, which a caller passes as
 * the content of an AnimatedVisibility, so showing or hiding it is left entirely to that caller.
 * The lambda draws a tinted box that holds the size guide caption and a text button, and the
 * caller's dispatch is captured by the lambda and passed into OnClickLearnMoreLambda. The
 * background modifier carries its own 8dp rounded shape and sits after the outer 16dp padding, so
 * the tinted area is drawn inset from the full width, with its corners rounded by that shape.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondary

/**
 * Content of the size guide info box shown inside the color/size selector's AnimatedVisibility.
 */
internal fun ProductDetailColorSizeSelectorSectionContent(
    dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit =
    {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .padding(16.dp)
                .background(
                    secondary,
                    shape = RoundedCornerShape(size = 8.dp),
                ),
        ) {
            // This 16dp padding is separate from the Box's, so the caption sits 16dp inside the
            // tinted area and 32dp from the Box's outer edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // The message comes from string resources, so its wording and length change with
                // locale and the box grows to fit it.
                Text(
                    text = stringResource(id = R.string.SIZE_GUIDE_INFO_BOX_MSG),
                    style = PmlTheme.typography.caption,
                )

                // Zero content padding keeps the button label aligned with the caption's left
                // edge. A click only dispatches OnClickLearnMoreSizeGuide and keeps no local state.
                PmlButton.Text(
                    onClick = OnClickLearnMoreLambda(dispatch),
                    text = stringResource(id = R.string.LEARN_MORE),
                    contentPadding = PaddingValues(0.dp),
                )
            }
        }
    }
