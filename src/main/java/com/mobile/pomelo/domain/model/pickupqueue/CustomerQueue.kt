/*
 * Parcelable customer record in which every field defaults to null, so callers can supply any
 * subset of them.
 */
package com.mobile.pomelo.domain.model.pickupqueue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerQueue(
    val idCustomer: Int? = null,
    val email: String? = null,
    val name: String? = null,
) : Parcelable
