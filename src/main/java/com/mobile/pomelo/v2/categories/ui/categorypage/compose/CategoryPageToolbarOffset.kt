/*
 * Computes the toolbar offset from a float height held in MutableState, rounding it to whole
 * pixels with x fixed at 0, so -12.5 becomes -12.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class CategoryPageToolbarOffset(
    private val toolBarOffsetHeight: MutableState<Float>,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            0,
            toolBarOffsetHeight.value.roundToInt(),
        )
    }
}
