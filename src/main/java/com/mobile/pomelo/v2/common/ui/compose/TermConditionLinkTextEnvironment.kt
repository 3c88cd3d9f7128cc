/*
 * Groups the terms and privacy click callbacks, each given a Context, into one stable value.
 */
package com.mobile.pomelo.v2.common.ui.compose

import android.content.Context

import androidx.compose.runtime.Stable

@Stable
data class TermConditionLinkTextEnvironment(
    val onTncClick: (context: Context) -> Unit,
    val onPrivacyClick: (context: Context) -> Unit,
)
