/*
 * Parcelable holder for a nullable list of possibly null drop-off entries, empty by default.
 */
package com.mobile.pomelo.domain.model.returns.postReturn

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnDropOffsInfoModel(
    var dropoff: List<Dropoff?>? = emptyList()
) : Parcelable
