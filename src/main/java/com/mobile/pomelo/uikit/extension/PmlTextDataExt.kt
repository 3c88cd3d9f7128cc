/*
 * Resolves a PmlTextData to a String through PomeloStringProvider, using either the composition's
 * current context or a context the caller passes.
 */
package com.mobile.pomelo.uikit.extension

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.v2.common.ui.provider.PomeloStringProvider

/**
 * Provide string of the PmlTextData object
 *
 * @return text string
 */
@Composable
fun PmlTextData.text(): String {
	// The composable variant can only run inside composition, where the Android context is read.
	val context = LocalContext.current
	return PomeloStringProvider(context).provide(this)
}

fun PmlTextData.text(context: Context): String {
	return PomeloStringProvider(context).provide(this)
}
