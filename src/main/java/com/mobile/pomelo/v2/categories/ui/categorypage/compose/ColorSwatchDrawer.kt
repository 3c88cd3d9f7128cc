/*
 * Draws one color swatch as filled circles. A swatch counts as selected when any selected facet
 * has a value equal to this color's value, which is the value the color select action puts into
 * its facet. A selected swatch is drawn as three nested circles; an unselected one is a single
 * full-size circle.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.mobile.pomelo.kmm.categories.presentation.SelectedFacet
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl

private class ColorSwatchDrawer(
    private val selectedSubFacet: Set<SelectedFacet>,
    private val color: FilterAttributesImpl
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // A selected swatch gets a black outer ring and a white gap around the color
        if (selectedSubFacet.firstOrNull { it.value == color.value } != null) {
            drawScope.drawCircle(Color.Black)
            // The radius is half the shorter side. For a 100-pixel side it is 50, so the white
            // circle has radius 46 and the color circle 41.5, leaving a 4-pixel black ring and a
            // 4.5-pixel white gap.
            val radius = (drawScope.size.minDimension / 2f).toDouble()
            drawScope.drawCircle(
                Color.White,
                radius = (radius - radius * 0.08).toFloat()
            )
            // parseColor throws on a reference string it cannot read, in both branches.
            drawScope.drawCircle(
                Color(android.graphics.Color.parseColor(color.reference)),
                radius = (radius - radius * 0.17).toFloat()
            )
        } else {
            drawScope.drawCircle(Color(android.graphics.Color.parseColor(color.reference)))
        }
    }
}
