package com.mobile.pomelo.uikit.extension

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setTestTagsAsResourceId
import java.util.Locale

/**
 * cast tag to lower case and apply it to modifer
 *
 * @param tag original tag
 */
@Stable
fun Modifier.pomeloTestTag(tag: String): Modifier {
	// Exposing tags as resource ids lets UI Automator find them. Locale.ENGLISH keeps lowercasing
	// the same on every device locale.
	return this.semantics { setTestTagsAsResourceId = true }
		.testTag(tag.lowercase(Locale.ENGLISH))
}
