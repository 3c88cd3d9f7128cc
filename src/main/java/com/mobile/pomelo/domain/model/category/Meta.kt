/*
 * Parcelable holder for nullable title, keywords and description text, each defaulting to an empty
 * string.
 */
package com.mobile.pomelo.domain.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Meta(
    val title: String? = "",
    val keywords: String? = "",
    val description: String? = "",
) : Parcelable
