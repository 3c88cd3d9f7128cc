/*
 * Holds the icon, title and optional subtitle resource ids that draw one profile tab row.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProfileTabItemTypeResource(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int? = null,
)
