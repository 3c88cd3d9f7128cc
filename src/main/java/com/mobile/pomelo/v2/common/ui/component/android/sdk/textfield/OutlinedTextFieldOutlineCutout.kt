/*
 * Builds a draw block that clips the label's gap out of a text field outline, mirrored for
 * right-to-left layouts, and draws unclipped when the label has no width.
 */
package com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection

fun outlineCutout(labelSize: Size): (ContentDrawScope.() -> Unit) = {
    if (labelSize.width > 0f) {
        val labelGap = outlinedTextFieldCutoutGap.toPx()

        val cutoutStart = textFieldPadding.toPx() - labelGap
        // The gap is the label width plus labelGap per side. For example, padding 16px, gap 4px
        // and label 50px give 12 to 70 in LTR, and 130 to 188 in RTL on a 200px field.
        val cutoutLeft = when (layoutDirection) {
            LayoutDirection.Ltr -> cutoutStart
            LayoutDirection.Rtl -> size.width - cutoutStart - labelSize.width - 2 * labelGap
        }
        val cutoutEnd = cutoutStart + labelSize.width + 2 * labelGap
        val cutoutRight = when (layoutDirection) {
            LayoutDirection.Ltr -> cutoutEnd
            LayoutDirection.Rtl -> size.width - cutoutStart
        }
        val cutoutHeight = labelSize.height
        // Cut the label's area out of the outline
        clipRect(cutoutLeft, -cutoutHeight / 2f, cutoutRight, cutoutHeight / 2f, ClipOp.Difference) {
            drawContent()
        }
    } else {
        drawContent()
    }
}
