/*
 * Parcelable bundle of three nullable, mutable image strings, each defaulting to null.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
        var cover: String? = null,
        var flatlay: String? = null,
        var hover: String? = null
) : Parcelable
