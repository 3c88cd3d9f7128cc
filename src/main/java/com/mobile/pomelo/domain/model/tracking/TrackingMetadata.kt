/*
 * Groups optional tracking fields into one immutable Parcelable value; every field defaults to
 * null, so callers can pass named arguments for only the fields they have.
 */
package com.mobile.pomelo.domain.model.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingMetadata(
    val referralType: String? = null,
    val referralId: String? = null,
    val clickPosition: Int? = null,
    val feedPosition: Int? = null,
    val refLayout: String? = null,
    val subPosition: Int? = null,
    val colorSwatchClick: Boolean? = null,
    val featuredCategoriesClick: Boolean? = null,
    val recommendationId: String? = null,
) : Parcelable
