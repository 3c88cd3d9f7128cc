package com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

/**
 * Scales the measured label size by the label progress and stores it when it changed.
 */
fun labelMeasuredListener(labelProgress: Float, labelSize: MutableState<Size>): (Size) -> Unit = {
    val targetSize = Size(
        it.width * labelProgress,
        it.height * labelProgress
    )
    if (labelSize.value.width != targetSize.width || labelSize.value.height != targetSize.height) {
        // For example, a 100x20 label at progress 0.5 is stored as 50x10.
        labelSize.value = targetSize
    }
}
