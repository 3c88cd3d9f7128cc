/*
 * Defines the pairing between the media player screen and its presenter: the View offers player
 * setup, loading, PiP, error and close actions plus the PiP eligibility check, while the Presenter
 * receives player state and PiP requests from the view.
 */
package com.mobile.pomelo.ui.screens.mediaplayer

import com.google.android.exoplayer2.PlaybackException
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface MediaPlayerContract {
    interface View : BaseView {
        fun initPlayer()
        fun showPip()
        fun showLoading()
        fun hideLoading()
        fun closePage()
        fun showError(errorMessage: String?)
        fun canDoPipMode(): Boolean
    }

    interface Presenter : BasePresenter<View> {
        fun initializePlayer()
        fun onPlayerReady()
        fun onPlayerBuffering()
        fun onPlayerEnded()
        fun onPlayerError(error: PlaybackException)
        fun presentPip()
        fun checkPipModeAvailable(canDoPipMode: Boolean): Boolean
    }
}
