/*
 * Parcelable value holding three optional image strings by resolution tier, each null by default.
 */
package co.solvilix.android.threeds.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageInfo(
    val medium: String? = null,
    val high: String? = null,
    val extraHigh: String? = null,
) : Parcelable
