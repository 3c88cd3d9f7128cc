package com.mobile.pomelo.ui.screens.mediaplayer

import com.google.android.exoplayer2.PlaybackException
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

/**
 * The media player's decisions: loading shows while the video starts or buffers, the page closes
 * when the video ends, a playback failure shows its message, and back enters picture-in-picture
 * whenever the view can do it.
 */
class MediaPlayerPresenter : BaseDefaultPresenter<MediaPlayerContract.View>(), MediaPlayerContract.Presenter {

    override fun initializePlayer() {
        view {
            showLoading()
            initPlayer()
        }
    }

    override fun onPlayerReady() {
        view?.hideLoading()
    }

    override fun onPlayerBuffering() {
        view?.showLoading()
    }

    override fun onPlayerEnded() {
        view?.closePage()
    }

    override fun onPlayerError(error: PlaybackException) {
        view {
            hideLoading()
            showError(error.message)
        }
    }

    override fun presentPip() {
        view?.showPip()
    }

    override fun checkPipModeAvailable(canDoPipMode: Boolean): Boolean = canDoPipMode
}
