/*
 * Holds one pickup slot as nullable date, weekday and hour strings; Gson maps the snake_case JSON
 * keys, and Parcelize lets the slot pass through Android bundles.
 */
package com.mobile.pomelo.domain.model.pickup

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PickUpDate(
    val date: String?,
    @SerializedName("day_of_week")
    val dayOfWeek: String?,
    @SerializedName("start_hour")
    val startHour: String?,
    @SerializedName("end_hour")
    val endHour: String?,
    val active: Boolean = true,
) : Parcelable {
    companion object {
        @JvmField
        val NONE = PickUpDate("", "", "", "", false)
    }
}
