/*
 * Parcelable search result with a default sort and grouped categories; both start as null.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultProductModel (
    var defaultSort: String? = null,
    var groupCategories:  MutableList<GroupCategory>? = null
): Parcelable
