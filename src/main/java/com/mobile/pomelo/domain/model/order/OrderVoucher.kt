/*
 * Parcelable pair of optional voucher name and code, both defaulting to null.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderVoucher(
    val name: String? = null,
    val code: String? = null
) : Parcelable
