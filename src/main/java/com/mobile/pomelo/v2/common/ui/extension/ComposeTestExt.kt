package com.mobile.pomelo.v2.common.ui.extension

import androidx.compose.runtime.Stable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import java.util.Locale

/**
 * Exposes the test tags as resource ids and applies [tag], lowercased, as the test tag.
 */
@Stable
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.pomeloTestTag(tag: String): Modifier {
    // Lowercasing with Locale.ENGLISH keeps tags identical whatever the device locale, e.g. a
    // Turkish locale would turn "I" into dotless ı.
    return this.semantics {
        testTagsAsResourceId = true
    }.testTag(tag.lowercase(Locale.ENGLISH))
}
