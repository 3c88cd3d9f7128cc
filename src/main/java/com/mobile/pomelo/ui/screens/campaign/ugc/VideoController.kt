package com.mobile.pomelo.ui.screens.campaign.ugc

/** A UGC video page; told which page is now selected, so only that one plays. */
interface VideoController {
    fun playVideo(position: Int)
}
