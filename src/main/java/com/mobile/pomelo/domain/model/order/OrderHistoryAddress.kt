/*
 * Parcelable holder for an optional address alias, null by default.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderHistoryAddress(
    val alias: String? = null
) : Parcelable
