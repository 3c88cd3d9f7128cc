/*
 * Parcelable search result carrying a default sort value and grouped category results.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultProductModel(
    var defaultSort: String? = null,
    var groupCategories: List<GroupCategory>? = null
) : Parcelable
