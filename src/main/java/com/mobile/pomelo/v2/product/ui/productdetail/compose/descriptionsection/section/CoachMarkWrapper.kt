package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mobile.pomelo.uikit.theme.Primary
import com.mobile.pomelo.uikit.theme.SecondaryDark
import com.mobile.pomelo.uikit.theme.SecondaryLight

/** Spacing steps the size section's coach mark uses. */
internal object pmlSpacing {
    val xxSmall = 4.dp
    val sMedium = 12.dp
    val medium = 16.dp
    val xMedium = 20.dp
    val xxxLargePlus = 20.dp
}

/** Sizes the coach mark uses; [xMedium] sizes the inline arrow icon in its text. */
internal object pmlDimension {
    val nano = 1.dp
    val small = 8.dp
    val xMedium = 16.sp
}

internal object Dimension {
    val xLarge15 = 24.dp
}

internal object pmlColor {
    val primary = Primary
    val primaryDark = SecondaryDark
    val secondarySoft = SecondaryLight
}

/** A box with a rounded border around the coach mark's content. */
@Composable
internal fun CoachMarkWrapper(
    modifier: Modifier = Modifier,
    borderStroke: BorderStroke,
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier.border(borderStroke, RoundedCornerShape(pmlDimension.small)).then(modifier)) {
        content()
    }
}
