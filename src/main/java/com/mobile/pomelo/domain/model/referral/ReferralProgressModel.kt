/*
 * Carries referral progress as parcelable data, with status tallies plus a per-order list, every
 * field defaulted so any subset can be built.
 */
package com.mobile.pomelo.domain.model.referral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralProgressModel(
    val ordersCount: OrdersProgressCount? = null,
    val orders: List<OrderProgress>? = null
) : Parcelable {

    /**
     * Tallies default to 0 rather than null, so a missing count reads as zero.
     */
    @Parcelize
    data class OrdersProgressCount(
        val inProgress: Int = 0,
        val inComplete: Int = 0,
        val success: Int = 0
    ) : Parcelable

    /**
     * Each order field may be null.
     */
    @Parcelize
    data class OrderProgress(
        val idOrder: Int? = null,
        val idCustomer: Int? = null,
        val nameCustomer: String? = null,
        val orderStatus: String? = null,
        val orderDate: String? = null
    ) : Parcelable
}
