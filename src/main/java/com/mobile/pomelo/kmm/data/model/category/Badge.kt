/*
 * Parcelable badge with a nullable type and value; Parcelize generates the parceling code.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Badge(
    var type: String? = null,
    var value: String? = null)
    : Parcelable
