package com.mobile.pomelo.v2.common.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.mobile.pomelo.uikit.extension.pomeloTestTag

/** How to open search; provided by SearchButtonEnvironmentLocalProvider. */
val localSearchButtonEnvironment = compositionLocalOf<SearchButtonEnvironment?> { null }

/** The search icon of a top bar; a tap opens search. Shows nothing where no environment is provided. */
@Composable
fun SearchButton() {
    val environment = localSearchButtonEnvironment.current ?: return
    val context = LocalContext.current
    IconButton(onClick = { environment.openSearch(context) }, modifier = Modifier.pomeloTestTag("search button")) {
        Icon(imageVector = Icons.Filled.Search, contentDescription = "Search")
    }
}
