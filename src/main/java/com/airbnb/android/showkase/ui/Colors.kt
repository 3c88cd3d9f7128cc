/*
 * Defines the Showkase screen background colour used across the UI.
 */
package com.airbnb.android.showkase.ui

import androidx.compose.ui.graphics.Color

internal val SHOWKASE_COLOR_BACKGROUND = Color(0xFFE1E1E1)
