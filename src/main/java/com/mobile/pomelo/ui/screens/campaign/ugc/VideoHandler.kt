package com.mobile.pomelo.ui.screens.campaign.ugc

/** A parent of the UGC video pages, told when the page's video has played to its end. */
interface VideoHandler {
    fun onVideoEnded()
}
