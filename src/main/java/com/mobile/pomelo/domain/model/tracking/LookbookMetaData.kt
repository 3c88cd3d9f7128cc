/*
 * Immutable Parcelable pair of lookbook id and name, defaulting to 0 and empty.
 */
package com.mobile.pomelo.domain.model.tracking

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class LookbookMetaData(
    val id: Int = 0,
    val name: String = "",
): Parcelable
