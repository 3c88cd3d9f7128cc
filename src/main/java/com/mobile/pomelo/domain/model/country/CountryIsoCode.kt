/*
 * Parcelable pair of alpha-2 and alpha-3 ISO codes, held by each Country.
 */
package com.mobile.pomelo.domain.model.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryIsoCode(
    val alpha2: String,
    val alpha3: String,
) : Parcelable
