/*
 * Adds a blank vertical gap of a given height in dp.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Vertical space of [height] dp. */
@Composable
fun VerticalSpacer(height: Number, modifier: Modifier = Modifier) {
    // Any Number passes through Float, so 8, 8L and 7.5 all work, and 7.5 gives 7.5 dp.
    Spacer(modifier.height(height.toFloat().dp))
}
