/*
 * Maps a profile Country to its flag drawable resource, returning null for any country not listed,
 * so callers must cope with a missing flag.
 */
package com.mobile.pomelo.v2.common.extension

import androidx.annotation.DrawableRes
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.resources.R

@DrawableRes
internal fun Country.mapFlagVector(): Int? {
    return when (this) {
        Country.UNITED_STATES -> R.drawable.flag_us
        Country.AUSTRALIA -> R.drawable.flag_au
        Country.THAILAND -> R.drawable.flag_th
        Country.SINGAPORE -> R.drawable.flag_sg
        // Uses the same flag_in drawable that Shop.INDONESIA maps to.
        Country.INDONESIA -> R.drawable.flag_in
        Country.PHILIPPINES -> R.drawable.flag_ph
        Country.MALAYSIA -> R.drawable.flag_my
        Country.CAMBODIA -> R.drawable.flag_kh
        else -> null
    }
}
