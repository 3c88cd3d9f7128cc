/*
 * Parcelable badge holding a mutable, nullable type and value pair.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Badge(
    var type : String? = null,
    var value : String? = null,
) : Parcelable
