package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R

/** Search section texts looked up by their string key; a key with no string shows as itself. */
internal object OrientStringResource {
    @Composable
    fun bysID(key: String): String {
        val context = LocalContext.current
        val id = runCatching { R.string::class.java.getField(key).getInt(null) }.getOrNull()
        return id?.let(context::getString) ?: key
    }
}

/** The space around a section headline. */
internal fun Modifier.headlineMargin(): Modifier = padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)

/** The height of one row's shimmer while the section loads. */
internal fun Modifier.verticalRowShimmerPlaceholder(): Modifier = height(40.dp)
