/*
 * Runs inbox audio playback as a started Android service that turns command intents into calls on
 * one SMTMediaPlayer. Callers send an Intent whose integer Action extra selects PLAY, PAUSE, SEEK
 * or STOP. PLAY, PAUSE and STOP read an SMTInboxMessageData from the Notification extra, while
 * SEEK reads an integer Progress extra. The player is created in onCreate and released in
 * onDestroy. STOP also ends the service, so a later PLAY starts the service again with a fresh
 * player.
 */
package com.pritanor.android.smartechappinbox.helpers

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import compat.NotificationExtraCompat
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData

class SMTInboxAudioPlayerService : Service() {
    // media component variables
    var mSMTMediaPlayer: SMTMediaPlayer? = null

    /**
     * An absent Action extra gives 0 and a null intent gives null, and neither matches a branch,
     * so the call does nothing. START_STICKY asks the system to restart the service after it is
     * killed, which can deliver a null intent. That case ends in the same no-op.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.getIntExtra("Action", 0)
        when (action) {
            PLAY -> {
                // On API 33 and above the compat helper reads the extra, while older versions use
                // the untyped getParcelableExtra with a safe cast. PLAY, PAUSE and STOP require
                // the intent to carry a message under Notification, because the !! throws when the
                // extra is missing or of another type.
                val troubleshooterModel: SMTInboxMessageData? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        NotificationExtraCompat.getNotificationExtra(intent!!)
                    } else {
                        intent!!.getParcelableExtra<Parcelable>("Notification") as? SMTInboxMessageData
                    }
                play(troubleshooterModel!!)
            }
            PAUSE -> {
                val troubleshooterModel: SMTInboxMessageData? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        NotificationExtraCompat.getNotificationExtra(intent!!)
                    } else {
                        intent!!.getParcelableExtra<Parcelable>("Notification") as? SMTInboxMessageData
                    }
                pause(troubleshooterModel!!)
            }
            SEEK -> {
                seekAudio(intent!!.getIntExtra("Progress", 0))
            }
            STOP -> {
                val troubleshooterModel: SMTInboxMessageData? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        NotificationExtraCompat.getNotificationExtra(intent!!)
                    } else {
                        intent!!.getParcelableExtra<Parcelable>("Notification") as? SMTInboxMessageData
                    }
                stop(troubleshooterModel!!)
            }
        }
        return START_STICKY
    }

    /**
     * if action is play then this method will be called
     */
    private fun play(notification: SMTInboxMessageData) {
        // The payload's trid is overwritten in place on the received object before it reaches the
        // player.
        notification.smtPayload.trid = "clicked"
        mSMTMediaPlayer?.play(notification)
    }

    /**
     * if action is pause then this method will be called
     */
    private fun pause(notification: SMTInboxMessageData) {
        notification.smtPayload.trid = "clicked"
        mSMTMediaPlayer?.pause(notification)
    }

    /**
     * if action is seek then this method will be called
     */
    private fun seekAudio(progress: Int) {
        mSMTMediaPlayer?.seekAudio(progress)
    }

    /**
     * if action is stop then this method will be called
     */
    private fun stop(notification: SMTInboxMessageData) {
        notification.smtPayload.trid = "clicked"
        mSMTMediaPlayer?.stop(notification)
        // The service ends after each STOP, and onDestroy then calls stopPlayer on the same
        // player.
        stopPlayerService()
    }

    /**
     * stop service
     */
    private fun stopPlayerService() {
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (mSMTMediaPlayer == null) {
            mSMTMediaPlayer = SMTMediaPlayer(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mSMTMediaPlayer?.stopPlayer()
        stopSelf()
    }

    /**
     * Repeats the onStartCommand dispatch but creates the player itself first, so it works even
     * when onCreate has not run for this instance. It returns no restart mode.
     */
    fun onHandleIntent(intent: Intent?) {
        if (mSMTMediaPlayer == null) {
            mSMTMediaPlayer = SMTMediaPlayer(this)
        }
        val action = intent?.getIntExtra("Action", 0)
        when (action) {
            PLAY -> {
                val troubleshooterModel: SMTInboxMessageData? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        NotificationExtraCompat.getNotificationExtra(intent!!)
                    } else {
                        intent!!.getParcelableExtra<Parcelable>("Notification") as? SMTInboxMessageData
                    }
                play(troubleshooterModel!!)
            }
            PAUSE -> {
                val troubleshooterModel: SMTInboxMessageData? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        NotificationExtraCompat.getNotificationExtra(intent!!)
                    } else {
                        intent!!.getParcelableExtra<Parcelable>("Notification") as? SMTInboxMessageData
                    }
                pause(troubleshooterModel!!)
            }
            SEEK -> {
                seekAudio(intent!!.getIntExtra("Progress", 0))
            }
            STOP -> {
                val troubleshooterModel: SMTInboxMessageData? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        NotificationExtraCompat.getNotificationExtra(intent!!)
                    } else {
                        intent!!.getParcelableExtra<Parcelable>("Notification") as? SMTInboxMessageData
                    }
                stop(troubleshooterModel!!)
            }
        }
    }

    companion object {
        /**
         * The playback state codes 0 to 3 and the action codes 4 to 7 do not overlap. Code 0 is
         * also the default Action read in onStartCommand, and it matches no action.
         */
        const val AUDIO_STOPPED = 0
        const val AUDIO_PLAYING = 1
        const val AUDIO_ERROR = 2

        const val AUDIO_PROGRESS = 3
        /**
         * These keys differ from the Action, Notification and Progress keys that this service
         * reads from incoming intents.
         */
        const val AUDIO_PROGRESS_RATE = "AudioProgressRate"
        const val AUDIO_MAX_DURATION = "AudioMaxDuration"

        const val AUDIO_ACTION = "AudioAction"

        const val PLAY = 4
        const val PAUSE = 5
        const val STOP = 6
        const val SEEK = 7
    }
}
