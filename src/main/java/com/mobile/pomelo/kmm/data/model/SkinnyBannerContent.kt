package com.mobile.pomelo.kmm.data.model

import java.util.Date

data class SkinnyBannerContent(
    val title: String = "",
    val deeplinkUrl: String = "",
    val textColor: String = "#ff7fff",
    val backgroundColor: String = "#ffffff",
    val isVisible: Boolean = false,
    val idFeed: Int = 0,
    val activeToDate: Date? = null,
    val activeFromDate: Date? = null,
    val serverTimeDate: Date? = null,
    val type: String? = null,
) {
    //this function tells if the skinny banner is still in active TTL
    fun isSkinnyBannerTTLValid(): Boolean {
        val serverTime = serverTimeDate ?: return false

        return if (type == "COUNTDOWN") {
            // Both bounds are exclusive, so a server time equal to either date counts as expired;
            // a COUNTDOWN banner missing either date is not valid.
            serverTime.after(activeFromDate ?: return false) and serverTime.before(activeToDate ?: return false)
        } else false
    }

}
