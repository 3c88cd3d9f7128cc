/*
 * Holds a category's id, default value and name as a mutable Parcelable value in which every field
 * may be null.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    var categoryId: Int? = null,
    var categoryDefault: String? = null,
    var categoryName: String? = null
) : Parcelable
