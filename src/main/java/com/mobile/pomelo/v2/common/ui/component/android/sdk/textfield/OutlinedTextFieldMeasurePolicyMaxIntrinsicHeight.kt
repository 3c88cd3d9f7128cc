/*
 * Forwards an intrinsic query to the measurable's maximum intrinsic height for the given width, as
 * a stateless function object.
 */
package com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield

import androidx.compose.ui.layout.IntrinsicMeasurable

internal object OutlinedTextFieldMeasurePolicyMaxIntrinsicHeight : Function2<IntrinsicMeasurable, Int, Int> {
    override fun invoke(
        intrinsicMeasurable: IntrinsicMeasurable,
        width: Int,
    ): Int = intrinsicMeasurable.maxIntrinsicHeight(width)
}
