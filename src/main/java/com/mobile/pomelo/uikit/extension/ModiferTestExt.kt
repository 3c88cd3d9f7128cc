package com.mobile.pomelo.uikit.extension

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import java.util.Locale

/**
 * cast tag to lower case and apply it to modifer
 *
 * @param tag original tag
 */
@OptIn(ExperimentalComposeUiApi::class)
@Stable
fun Modifier.pomeloTestTag(tag: String): Modifier {
	// Exposing tags as resource ids lets UI Automator find them. Locale.ENGLISH keeps lowercasing
	// the same on every device locale.
	return this.semantics { testTagsAsResourceId = true }
		.testTag(tag.lowercase(Locale.ENGLISH))
}
