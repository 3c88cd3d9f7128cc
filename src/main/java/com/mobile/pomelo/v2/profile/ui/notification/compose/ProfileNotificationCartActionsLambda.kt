/*
 * Holds a composable lambda, with a RowScope receiver, that places one CartButton in a row.
 */
package com.mobile.pomelo.v2.profile.ui.notification.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.mobile.pomelo.v2.common.ui.compose.CartButton

internal object ProfileNotificationCartActionsLambda {
    val lambda: @Composable RowScope.() -> Unit = {
        CartButton()
    }
}
