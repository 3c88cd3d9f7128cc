/*
 * Pairs an image URL with a video URL, both empty by default.
 */
package com.mobile.pomelo.domain.model.common

data class MediaModel(
    val imageUrl: String = "",
    val videoUrl: String = ""
)
