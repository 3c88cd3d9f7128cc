/*
 * Composition flag for showing a cursor, true unless a provider overrides it.
 */
package com.mobile.pomelo.v2.common.ui.component

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalIsShowCursor: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }
