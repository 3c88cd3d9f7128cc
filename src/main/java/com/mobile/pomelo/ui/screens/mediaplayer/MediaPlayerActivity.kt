/*
 * Plays one video, whose URL arrives as an intent extra, full screen with ExoPlayer, and can
 * shrink it into picture-in-picture. onCreate reads the extras, sets the system UI flags, attaches
 * the presenter and asks it to initialize the player. The View methods such as initPlayer,
 * showLoading and closePage are the presenter's way back into the screen. Player state changes go
 * to the presenter. The PiP check canDoPipMode runs again at each lifecycle step, so pause, leave,
 * back and stop behave differently when PiP is possible.
 */
package com.mobile.pomelo.ui.screens.mediaplayer

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.mobile.pomelo.presentation.utils.AnimationManager
import com.mobile.pomelo.presentation.utils.fadeIn
import com.mobile.pomelo.presentation.utils.fadeOut
import com.mobile.pomelo.presentation.view.controllers.common.Extensions
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ActivityMediaPlayerBinding
import org.koin.android.ext.android.getKoinScope
import timber.log.Timber
import com.mobile.pomelo.resources.R.string as RString

class MediaPlayerActivity : BaseActivity(), MediaPlayerContract.View {
    companion object {
        /**
         * Intent extra keys: the video URL is required, while the PiP flag is optional and
         * defaults to true.
         */
        const val EXTRA_VIDEO_URL = "url"
        const val EXTRA_SHOULD_DO_PIP_MODE = "pipMode"
    }

    val presenter by lazy {
        getKoinScope().get<MediaPlayerContract.Presenter>()
    }

    val animUtils by lazy {
        getKoinScope().get<AnimationManager>()
    }

    val videoCache by lazy {
        getKoinScope().get<SimpleCache>()
    }
    val binding by lazy {
        ActivityMediaPlayerBinding.inflate(layoutInflater)
    }
    /**
     * Null until initPlayer runs, so every use goes through a safe call; it is released in
     * onDestroy.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var videoUrl = ""

    /**
     * Overwritten in onCreate from EXTRA_SHOULD_DO_PIP_MODE; when false, canDoPipMode returns
     * false before any system checks.
     */
    private var pipModeEnabled = true

    /**
     * True only if all of these hold: the extra allows PiP, the API level is at least 26, the
     * device reports the PiP feature, and the PiP app op is MODE_ALLOWED.
     */
    override fun canDoPipMode(): Boolean {
        if (!pipModeEnabled) return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            // PiP is only usable when the user has not revoked the app op
            val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // From API 29 unsafeCheckOpNoThrow replaces the deprecated checkOpNoThrow; older
            // levels pass the op by its string name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED
            } else {
                appOps.checkOpNoThrow(
                    "android:picture_in_picture",
                    Process.myUid(),
                    applicationContext.packageName
                ) == AppOpsManager.MODE_ALLOWED
            }
        } else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extras bundle or a missing key both give true.
        pipModeEnabled = intent?.extras?.getBoolean(EXTRA_SHOULD_DO_PIP_MODE, true) ?: true
        // Without a URL this throws IllegalStateException and the activity crashes in onCreate.
        videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL)
            ?: error("video url is missing.")
        // Removes this exact substring wherever it occurs, so "…/v.mp4?ixlib=java-1.1.1" becomes
        // "…/v.mp4"; any other query string is left untouched.
        videoUrl = videoUrl.replace("?ixlib=java-1.1.1", "")
        if (Timber.treeCount > 0) Timber.d("videoUrl is: $videoUrl")
        // When hasImmersive reports false, the navigation bar is hidden as well; otherwise only
        // low-profile, fullscreen and stable layout are set.
        if (!animUtils.hasImmersive(this)) {
            findViewById<View>(R.id.fullscreen_content)?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            findViewById<View>(R.id.fullscreen_content)?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        // The view must be attached before initializePlayer so the presenter can call back into
        // it.
        presenter.attachView(this)
        presenter.initializePlayer()
    }

    override fun onResume() {
        // Resumes playback on return; before initPlayer this does nothing.
        exoPlayer?.playWhenReady = true
        super.onResume()
    }

    override fun onPause() {
        // Entering PiP also pauses the activity, so playback is only stopped when PiP is not
        // possible.
        if (!canDoPipMode()) exoPlayer?.playWhenReady = false
        super.onPause()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving with Home moves the video into PiP instead of stopping it.
        if (canDoPipMode()) presenter.presentPip()
    }

    @SuppressLint("NewApi")
    override fun onBackPressed() {
        // The presenter decides from the eligibility result; when it says yes, back enters PiP
        // instead of closing.
        if (presenter.checkPipModeAvailable(canDoPipMode())) {
            presenter.presentPip()
            return
        }
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // When PiP is possible, being stopped (for example after the PiP window is closed)
        // finishes the activity and removes its task.
        if (canDoPipMode()) finishAndRemoveTask()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy; exoPlayer is null if initPlayer never ran.
        presenter.detachView()
        exoPlayer?.release()
        super.onDestroy()
    }

    /** view functionality handlers **/
    override fun showPip() {
        // Checked again because PiP may have become unavailable; the API 26 requirement of
        // PictureInPictureParams is met by canDoPipMode's version check.
        if (canDoPipMode()) enterPictureInPictureMode(android.app.PictureInPictureParams.Builder().build())
    }

    override fun hideLoading() {
        binding.layoutLoading.loadingView.clearAnimation()
        binding.layoutLoading.clLoadingContainer.fadeOut()
    }

    override fun initPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(
            this,
            DefaultRenderersFactory(this)
        )
            .setTrackSelector(DefaultTrackSelector(this))
            .setLoadControl(DefaultLoadControl.Builder().build())
            .build()
        exoPlayer?.also {
            binding.exoPlayerView.player = it
        }
        exoPlayer?.addListener(object : Player.Listener {
            // Only ready, ended and buffering reach the presenter; STATE_IDLE falls into the else
            // branch and is ignored.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    Player.STATE_READY -> presenter.onPlayerReady()
                    Player.STATE_ENDED -> presenter.onPlayerEnded()
                    Player.STATE_BUFFERING -> presenter.onPlayerBuffering()
                    else -> Unit
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                presenter.onPlayerError(error)
            }
        })

        exoPlayer?.let {
            // The media item is built by Extensions from the cache and the URL cleaned in
            // onCreate.
            with(Extensions) { it.setMediaItem(this@MediaPlayerActivity, videoCache, videoUrl) }
        }
    }

    override fun closePage() {
        finish()
    }

    override fun showLoading() {
        binding.layoutLoading.loadingView.playAnimation()
        binding.layoutLoading.clLoadingContainer.fadeIn()
    }

    override fun showError(errorMessage: String?) {
        PomeloAlertDialog.showErrorDialogMessage(
            this,
            errorMessage ?: getString(RString.SOMETHING_WRONG)
        )
    }
}
