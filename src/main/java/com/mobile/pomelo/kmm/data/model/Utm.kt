package com.mobile.pomelo.kmm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The utm_* parameters a product page was opened with, handed on to its Product Viewed event. */
@Parcelize
data class Utm(
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
) : Parcelable
