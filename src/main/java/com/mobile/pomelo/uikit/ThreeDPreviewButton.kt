/*
 * Renders a compact row with a 3D preview icon and a label, on a half-transparent white rounded
 * background. isExpanded changes only the label text and adds a colored suffix.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark

@Composable
fun ThreeDPreviewButton(
    modifier: Modifier,
    isExpanded: Boolean = false
) {
    // Padding comes before background, so the 8 dp and 6 dp insets stay outside the translucent
    // shape as a clear margin.
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .background(
                color = Color.White.copy(
                    alpha = 0.5f
                ),
                shape = RoundedCornerShape(8.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background has no inner padding, so this spacer and the trailing one keep the icon
        // and text 8 dp from its rounded edges.
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_3d_preview_icon),
            contentDescription = "3d preview"
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The 8 dp vertical padding adds height to the background around the text.
        Text(
            text = buildAnnotatedString {
                if (isExpanded) {
                    append(stringResource(R.string.PREVIEW_3D_LABEL))
                }
                else {
                    append(stringResource(R.string.PREVIEW_3D_AVAILABLE))
                }

                // Only the expanded form gets a suffix. True gives the label, a plain " - "
                // separator, then the expanded text in secondaryDark. False gives just the
                // available text in the body style.
                if(isExpanded) {
                    append(text = " - ")
                    withStyle(style = SpanStyle(color = secondaryDark)) {
                        append(text = stringResource(R.string.PREVIEW_3D_AVAILABLE_EXPANDED))
                    }
                }
            },
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            style = PmlTheme.typography.body2
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
}
