/*
 * Order context handed to the satisfaction sheet through Android parcels; every field is optional
 * and defaults to null.
 */
package com.mobile.pomelo.ui.screens.csat

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CSATOrderDetail(
    val orderId: Int? = null,
    val returnId: Int? = null,
    val shippingType: String? = null,
    val feedbackType: String? = null,
    val locationName: String? = null
) : Parcelable
