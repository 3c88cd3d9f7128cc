package com.mobile.pomelo.v2.common.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Box
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBadge
import com.mobile.pomelo.uikit.extension.pomeloTestTag
import kotlinx.coroutines.flow.MutableStateFlow

/** The bag count and how to open the bag; provided by CartButtonEnvironmentLocalProvider. */
val localCartButtonEnvironment = compositionLocalOf<CartButtonEnvironment?> { null }

/**
 * The bag icon of a top bar with the number of items; a tap opens the bag. Shows nothing where no
 * environment is provided.
 */
@Composable
fun CartButton(iconPrimary: Boolean = false) {
    val environment = localCartButtonEnvironment.current ?: return
    val context = LocalContext.current
    val count by environment.cartCountState.collectAsState()
    IconButton(onClick = { environment.openCart(context) }, modifier = Modifier.pomeloTestTag("cart button")) {
        Box {
            Icon(
                painter = painterResource(R.drawable.ic_bag),
                contentDescription = "Bag",
                tint = if (iconPrimary) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface,
            )
            if (count > 0) PmlBadge.Number(count.toString(), Modifier.align(Alignment.TopEnd))
        }
    }
}

/** Previews: a cart button that shows [count] and opens nothing. */
@Composable
fun CartButtonEnvironmentPreviewLocalProvider(count: Int, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        localCartButtonEnvironment provides CartButtonEnvironment(MutableStateFlow(count)) {},
        content = content,
    )
}
