/*
 * Maps a Shop to its flag drawable; GLOBAL shows the US flag and any other shop falls to flag_ww,
 * so unlike the Country version it never returns null.
 */
package com.mobile.pomelo.v2.common.extension

import androidx.annotation.DrawableRes
import com.mobile.pomelo.Shop
import com.mobile.pomelo.resources.R

@DrawableRes
internal fun Shop.mapFlagVector(): Int {
    return when (this) {
        Shop.THAILAND -> R.drawable.flag_th
        Shop.SINGAPORE -> R.drawable.flag_sg
        Shop.INDONESIA -> R.drawable.flag_in
        Shop.MALAYSIA -> R.drawable.flag_my
        Shop.PHILIPPINES -> R.drawable.flag_ph
        Shop.AUSTRALIA -> R.drawable.flag_au
        Shop.GLOBAL -> R.drawable.flag_us
        else -> R.drawable.flag_ww
    }
}
