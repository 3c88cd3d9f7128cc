/*
 * Runs one shared ExoPlayer instance for the video cells of a feed list. create() must run first,
 * because it stores the RecyclerView and builds a muted, looping player; until then
 * autoPlayVideo() returns early and every player call is a null-safe no-op. autoPlayVideo() scans
 * the visible children and asks the most visible video holder to start, or else calls pause().
 * start() loads a URL from the first position, and the listener reports each time playback becomes
 * ready. destroy() undoes create(), and videoHolders is the shared set of holders that pause() and
 * destroy() act on.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.mobile.pomelo.presentation.view.controllers.common.Extensions
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.util.ViewUtils
import kotlin.properties.Delegates.observable

class FeedPlayerManager(
    private val context: Context,
    private val viewUtils: ViewUtils,
    private val cache: SimpleCache
) : Player.Listener {
    private var recyclerView: RecyclerView? = null
    var player: SimpleExoPlayer? = null

    var onVideoStarted: () -> Unit = {}

    // Playback stops as soon as no video holders are left
    var videoHolders: MutableSet<FeedContract.FeedVideoViewHolder> by observable(mutableSetOf()) { _, _, newValue ->
        if (newValue.isEmpty()) {
            player?.playWhenReady = false
            player?.stop()
        }
    }

    fun autoPlayVideo() {
        val rv = recyclerView ?: return
        val childCount = rv.childCount
        var maxVideo: FeedContract.FeedVideoViewHolder? = null
        var maxArea = 0f

        // Ties go to the later child because only a strictly smaller area is skipped: with areas
        // 0.4 and 0.4 the second holder wins. Since maxArea starts at 0, a holder with zero
        // visible area can still be chosen when it is the only one.
        repeat(childCount) {
            val childView = rv.getChildAt(it)
            val childViewHolder = rv.getChildViewHolder(childView)

            if (childViewHolder !is FeedContract.FeedVideoViewHolder) return@repeat
            if (childViewHolder.isVideoHolder.not()) return@repeat

            val area = viewUtils.getVisibleArea(rv, childViewHolder.itemView)
            if (area < maxArea) return@repeat
            maxArea = area
            maxVideo = childViewHolder
        }

        // When no video holder is found, pause() runs with no exception and stops the player
        // itself.
        maxVideo?.startVideo() ?: pause()
    }

    fun create(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView

        // Decoder fallback lets ExoPlayer try another decoder when the preferred one fails to
        // initialise.
        val renderersFactory = DefaultRenderersFactory(context).setEnableDecoderFallback(true)

        // The player is muted and repeats the current item forever.
        player = SimpleExoPlayer.Builder(context, renderersFactory).build().apply {
            volume = 0f
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE

            addListener(this@FeedPlayerManager)
        }
    }

    fun destroy() {
        videoHolders.forEach { it.pauseVideo() }
        videoHolders.clear()

        player?.playWhenReady = false
        // The listener is removed before release so no callback reaches this manager afterwards.
        player?.removeListener(this)
        player?.release()
        player = null

        recyclerView = null
    }

    /**
     * The excepted holder is left playing, and the shared player is stopped only when no holder is
     * excepted.
     */
    fun pause(exception: FeedContract.FeedVideoViewHolder? = null) {
        videoHolders.forEach {
            if (it == exception) return@forEach
            it.pauseVideo()
        }

        if (exception == null) {
            player?.playWhenReady = false
            player?.stop()
        }
    }

    fun start(url: String) {
        with(Extensions) {
            player?.setMediaItem(context, cache, url)
        }
        // Seeking to 0 makes a reused player start the new item from its beginning.
        player?.seekTo(0)

        player?.playWhenReady = true
    }

    // Player Listener region

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        // STATE_READY is reached again after buffering or seeking, so onVideoStarted can fire
        // several times for one item.
        if (playbackState == Player.STATE_READY) onVideoStarted()
    }

    // endregion
}
