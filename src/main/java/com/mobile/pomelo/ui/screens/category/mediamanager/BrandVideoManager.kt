package com.mobile.pomelo.ui.screens.category.mediamanager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.mobile.pomelo.presentation.view.controllers.common.Extensions
import com.mobile.pomelo.ui.screens.category.BrandMediaAdapter

/**
 * One muted, looping player shared by the video pages of a brand's media pager. Only the page in
 * view plays; the holders of the other video pages are detached from the player.
 */
class BrandVideoManager(private val context: Context, private val cache: SimpleCache) : Player.Listener {

    /** Video holders currently attached to the window, kept by the adapter. */
    val videoViewHolders = mutableSetOf<BrandMediaAdapter.ViewHolder>()

    var player: SimpleExoPlayer? = null
        private set

    /** Called when the player is ready, so the holder can swap its thumbnail for the video. */
    var onVideoStarted: () -> Unit = {}

    private var pager: ViewPager2? = null

    /** Creates the player for a pager whose media include a video. */
    fun init(pager: ViewPager2) {
        this.pager = pager
        if (player != null) return
        val renderersFactory = DefaultRenderersFactory(context).setEnableDecoderFallback(true)
        player = SimpleExoPlayer.Builder(context, renderersFactory).build().apply {
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ONE
            addListener(this@BrandVideoManager)
        }
    }

    /** Plays the page at [position] if it shows a video; otherwise every video is paused. */
    fun playVideo(position: Int?) {
        val recycler = pager?.getChildAt(0) as? RecyclerView
        val holder = position?.let { recycler?.findViewHolderForAdapterPosition(it) } as? BrandMediaAdapter.ViewHolder
        if (holder != null && holder.isVideoHolder()) holder.playVideo() else pause()
    }

    /** Detaches every video holder but [exception]; with no exception the player stops too. */
    fun pause(exception: BrandMediaAdapter.ViewHolder? = null) {
        videoViewHolders.forEach { if (it != exception) it.pauseVideo() }
        if (exception == null) {
            player?.playWhenReady = false
            player?.stop()
        }
    }

    fun startPlaying(videoUrl: String) {
        with(Extensions) {
            player?.setMediaItem(context, cache, videoUrl)
        }
        player?.seekTo(0)
        player?.playWhenReady = true
    }

    fun release() {
        pause()
        videoViewHolders.clear()
        player?.removeListener(this)
        player?.release()
        player = null
        pager = null
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) onVideoStarted()
    }
}
