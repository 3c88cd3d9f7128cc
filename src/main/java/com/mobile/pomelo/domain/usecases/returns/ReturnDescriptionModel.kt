/*
 * Bundles a submitted return's data with its drop-off locations as a parcelable value; both fields
 * default to null, so either can be absent.
 */
package com.mobile.pomelo.domain.usecases.returns

import android.os.Parcelable

import androidx.annotation.Keep

import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ReturnDescriptionModel(
    val returnData: ReturnsModel? = null,
    val dropOffLocation: List<Dropoff>? = null
) : Parcelable
