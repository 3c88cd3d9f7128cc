/*
 * Renders CartButton in a row-scoped slot, through one shared instance created with the companion
 * object.
 */
package com.mobile.pomelo.v2.profile.ui.countries.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.mobile.pomelo.v2.common.ui.compose.CartButton

internal class ProfileCountriesCartActionsLambda {
    @Composable
    operator fun invoke(scope: RowScope) {
        CartButton()
    }

    companion object {
        /**
         * Built once when the companion initialises, then reused.
         */
        val instance: ProfileCountriesCartActionsLambda = ProfileCountriesCartActionsLambda()
    }
}
