package com.mobile.pomelo.kmm.data.viewstate

/**
 * The thin banner over a page (category, product, profile): its text and colours (hex), the link
 * it opens and, for a countdown banner, the time left ("hh:mm:ss").
 */
data class SkinnyBannerViewState(
    val title: String = "",
    val textColorHex: String = "#000000",
    val backgroundColorHex: String = "#ffffff",
    val deeplinkUrl: String = "",
    val idFeed: Int = 0,
    val countDownTimeFormatted: String? = null,
    val visible: Boolean = true,
) {
    fun isVisible(): Boolean = visible && title.isNotEmpty()
}
