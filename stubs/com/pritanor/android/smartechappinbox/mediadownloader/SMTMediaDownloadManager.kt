// Stand-in for the Smartech app-inbox SDK's media downloader (not served by any registry): fetches
// a message's media (its media URL, or each carousel image) into the app's files folder off the
// main thread, sets the local paths and answers on the main thread.
package com.pritanor.android.smartechappinbox.mediadownloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import java.io.File
import java.net.URL

class SMTMediaDownloadManager {
    interface MediaDownloadListener {
        fun onDownloadSuccess(notification: SMTInboxMessageData)
        fun onDownloadFailed(notification: SMTInboxMessageData)
    }

    fun downloadMedia(context: Context, notification: SMTInboxMessageData, listener: MediaDownloadListener) {
        val dir = File(context.filesDir, "smt_inbox_downloads").apply { mkdirs() }
        val main = Handler(Looper.getMainLooper())
        Thread {
            val ok = try {
                val payload = notification.smtPayload
                if (payload.carousel.isNotEmpty()) {
                    payload.carousel.forEachIndexed { i, item ->
                        item.mMediaLocalPath = fetch(item.imgUrl, File(dir, "${payload.trid}_$i"))
                    }
                } else {
                    notification.mMediaLocalPath = fetch(payload.mediaUrl, File(dir, payload.trid))
                }
                true
            } catch (t: Throwable) {
                SMTLogger.printStackTrace(t)
                false
            }
            main.post {
                if (ok) listener.onDownloadSuccess(notification) else listener.onDownloadFailed(notification)
            }
        }.start()
    }

    private fun fetch(url: String, target: File): String {
        URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        return target.path
    }
}

object SMTDownloaderUtility {
    /** The bytes of a downloaded GIF, or null when there is no such file. */
    fun getGifBytes(path: String?): ByteArray? =
        path?.takeIf { it.isNotEmpty() }?.let(::File)?.takeIf { it.isFile }?.readBytes()
}
