/*
 * Parcelable holder for nullable, mutable bank account details that can travel between Android
 * components.
 */
package com.mobile.pomelo.domain.model.orderhistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccount(
    var accountNumber: String?,
    var holderName: String?,
    var branch: String?
) : Parcelable
