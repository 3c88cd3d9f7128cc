package com.mobile.pomelo.domain.model.campaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model class that holds the campaign and categories
 */
@Parcelize
data class SpecialCampaignCategories(
    val campaign: Map<String, List<List<Int>?>?>?,
    val categories: Map<String, Map<String, String>?>?,
) : Parcelable
