/*
 * Forwards an intrinsic query to the measurable's maximum intrinsic width for the given height, as
 * a stateless function object.
 */
package com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield

import androidx.compose.ui.layout.IntrinsicMeasurable

internal object OutlinedTextFieldMeasurePolicyMaxIntrinsicWidth : Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(
        intrinsicMeasurable: IntrinsicMeasurable,
        height: Int,
    ): Int = intrinsicMeasurable.maxIntrinsicWidth(height)
}
