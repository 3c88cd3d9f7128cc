/*
 * Parcelable type and description strings, both defaulting to empty.
 */
package com.mobile.pomelo.domain.model.address.skybox

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Feature(
    var type: String? = "",
    var description: String? = ""
) : Parcelable
