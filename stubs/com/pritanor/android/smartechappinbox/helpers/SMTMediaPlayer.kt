// Stand-in for the Smartech app-inbox SDK's audio player (not served by any registry): plays the
// message's media URL with android.media.MediaPlayer.
package com.pritanor.android.smartechappinbox.helpers

import android.content.Context
import android.media.MediaPlayer
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData

class SMTMediaPlayer(private val context: Context) {
    private var player: MediaPlayer? = null
    private var currentUrl: String? = null

    fun play(notification: SMTInboxMessageData) {
        val url = notification.smtPayload.mediaUrl
        try {
            val existing = player
            if (existing != null && url == currentUrl) {
                existing.start()
                return
            }
            stopPlayer()
            currentUrl = url
            player = MediaPlayer().apply {
                setDataSource(url)
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        } catch (e: Exception) {
            SMTLogger.printStackTrace(e)
        }
    }

    fun pause(notification: SMTInboxMessageData) {
        if (notification.smtPayload.mediaUrl == currentUrl) runCatching { player?.pause() }
    }

    fun stop(notification: SMTInboxMessageData) {
        if (notification.smtPayload.mediaUrl == currentUrl) stopPlayer()
    }

    fun seekAudio(progress: Int) {
        runCatching { player?.seekTo(progress) }
    }

    fun stopPlayer() {
        runCatching { player?.stop() }
        player?.release()
        player = null
        currentUrl = null
    }
}
