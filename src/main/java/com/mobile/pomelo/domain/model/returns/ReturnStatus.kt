/*
 * One return state change, Gson-parsed and Parcelable; name and date keep their own names as JSON
 * keys, all nullable.
 */
package com.mobile.pomelo.domain.model.returns

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnStatus(
    @SerializedName("id_order_return_state")
    val returnStateId: Int?,

    val name: String?,
    val date: String?
) : Parcelable
