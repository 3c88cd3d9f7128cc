/*
 * Parcelable holder of a query id and index, both mutable, nullable and null by default.
 */
package com.mobile.pomelo.domain.model.algoliaanalytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlgoliaAnalyticsModel(
    var queryId: String? = null,
    var index: String? = null
) : Parcelable
