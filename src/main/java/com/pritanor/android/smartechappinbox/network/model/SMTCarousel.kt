/*
 * Mutable holder for one carousel image: its title, message, link and URL, plus a local media path
 * and a download status, all defaulting to empty or zero.
 */
package com.pritanor.android.smartechappinbox.network.model

class SMTCarousel (

        var imgDeeplink: String = "",

        var imgMsg: String = "",

        var imgTitle: String = "",

        var imgUrl: String = "",

        var mMediaLocalPath: String = "",
        var mDownloadStatus: Int = 0) {

        override fun toString(): String {
                return "SMTCarousel(imgDeeplink='$imgDeeplink', imgMsg='$imgMsg', imgTitle='$imgTitle', imgUrl='$imgUrl', mMediaLocalPath='$mMediaLocalPath', mDownloadStatus=$mDownloadStatus)"
        }
}
