/*
 * Holds the results of one measure pass, meaning the layout height and width and the measured
 * placeables, so placement can run later as a PlacementScope lambda. When invoked, it passes
 * everything to place, together with the leading and trailing offsets from layoutData and the
 * density of the measure scope that produced the placeables.
 */
package com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

internal class OutlinedTextFieldMeasurePolicyMeasure2(
    private val height: Int,
    private val width: Int,
    private val leadingPlaceable: Placeable?,
    private val trailingPlaceable: Placeable?,
    private val textFieldPlaceable: Placeable,
    private val labelPlaceable: Placeable?,
    private val placeholderPlaceable: Placeable?,
    private val borderPlaceable: Placeable,
    private val layoutData: OutlinedTextFieldLayoutData,
    private val measureScope: MeasureScope,
) : Function1<PlacementScope, Unit> {
    /**
     * The optional slots stay null when they are absent and are passed through unchanged, while
     * textField and border are never null.
     */
    override fun invoke(receiver: PlacementScope) {
        place(
            receiver = receiver,
            height = this.height,
            width = this.width,
            leadingPlaceable = this.leadingPlaceable,
            trailingPlaceable = this.trailingPlaceable,
            textFieldPlaceable = this.textFieldPlaceable,
            labelPlaceable = this.labelPlaceable,
            placeholderPlaceable = this.placeholderPlaceable,
            borderPlaceable = this.borderPlaceable,
            leadingPlaceholderWidth = layoutData.leadingOffset,
            trailingPlaceholderWidth = layoutData.trailingOffset,
            density = measureScope.density,
        )
    }
}
