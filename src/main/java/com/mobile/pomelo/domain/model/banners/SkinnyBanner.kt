package com.mobile.pomelo.domain.model.banners

import com.mobile.pomelo.domain.model.feed.FeedModel

/**
 * Model class responsible for holding skinny banner details
 */
data class SkinnyBanner(
    val id: String = "",
    val textColor: Int = 0,
    val backgroundColor: Int = 0,
    val cta: FeedModel.Cta? = null,
)
