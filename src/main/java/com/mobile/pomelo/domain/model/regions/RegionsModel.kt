/*
 * Parcelable region record pairing an integer id with a name, both defaulted.
 */
package com.mobile.pomelo.domain.model.regions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionsModel(
    var idRegion: Int = 0,
    var name: String = ""
) : Parcelable
