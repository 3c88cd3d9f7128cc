/*
 * Parcelable product colour entry with mutable, nullable pattern-image and colour strings.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorsProduct(
    var patternImage: String? = null,
    var color: String? = null,
) : Parcelable
