package com.mobile.pomelo.kmm.data.braze

/** A Braze content card in the app's own terms, as PmlCaptionedImageCardMapper builds it. */
data class PmlCaptionedImageCard(
    val image: String?,
    val title: String?,
    val description: String?,
    val url: String,
    val domain: String,
    val aspectRatio: Float,
    val type: PmlAppboyCardType,
) {
    enum class PmlAppboyCardType { BANNER, CAPTIONED_IMAGE, CONTROL, DEFAULT, SHORT_NEWS, TEXT_ANNOUNCEMENT }
}
