/*
 * Parcelable bank account details for an order payment, whose fields default to empty or false.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPaymentAccount(
    var number: String = "",
    var holderName: String = "",
    var branch: String = "",
    var proofUpload: Boolean = false
) : Parcelable
