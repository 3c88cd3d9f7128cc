/*
 * Defines the Showkase spacing scale, stepping from four to thirty-two dp.
 */
package com.airbnb.android.showkase.ui

import androidx.compose.ui.unit.Dp

internal val padding1x: Dp = Dp(4.0f)
internal val padding2x: Dp = Dp(8.0f)
internal val padding4x: Dp = Dp(16.0f)
internal val padding8x: Dp = Dp(32.0f)
