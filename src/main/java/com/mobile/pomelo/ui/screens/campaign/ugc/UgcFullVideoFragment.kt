/*
 * Plays one gallery video full screen. The arguments carry the video and its position, and the
 * view streams the file over HTTP from the configured endpoint. The player is built in onCreate
 * and released in onDestroy, so it outlives each view. Each new view attaches the listener and the
 * player views again. When playback runs to its end, a parent that is a VideoHandler is told. The
 * close button removes this fragment from the parent's child fragment manager.
 */
package com.mobile.pomelo.ui.screens.campaign.ugc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.mobile.pomelo.domain.model.ugc.UgcGallery
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.DateFormatter
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentUgcFullVideoBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

class UgcFullVideoFragment : BaseFragment(), VideoController {

    private var player: SimpleExoPlayer? = null
    private var hasStarted: Boolean = false
    /**
     * Built once when the fragment is constructed; each video path is appended straight after it,
     * with no separator added.
     */
    private val baseVideoUrl: String =
        "https://${appConfig.baseCloudfrontEndpoint}"

    private var binding: FragmentUgcFullVideoBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        player = SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentUgcFullVideoBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * Stops and releases the player before clearing it, so any later null-safe player calls do
     * nothing.
     */
    override fun onDestroy() {
        player?.stop()
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * Only the listener is detached here, because the player survives view recreation and
     * onViewCreated adds the listener again for the new view.
     */
    override fun onDestroyView() {
        player?.removeListener(playerListener)
        super.onDestroyView()
    }

    override fun onPause() {
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException when the fragment was not created through newInstance with
        // a video.
        val video = arguments?.getParcelable<UgcGallery.UgcVideo>(EXTRA_VIDEO)
            ?: error("video is missing")


        binding.playerView.player = player
        player?.addListener(playerListener)

        val userAgent = Util.getUserAgent(requireContext(), requireContext().getString(R.string.app_name))

        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)

        val progressiveMediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)

        val mediaSource = progressiveMediaSourceFactory.createMediaSource(MediaItem.fromUri("$baseVideoUrl${video.video}"))
        player?.setMediaSource(mediaSource)
        // Preparing starts buffering, but nothing plays until playWhenReady is set by a tap or by
        // playVideo.
        player?.prepare()

        binding.playerControl.player = player
        binding.name.text = video.name
        // Shows "date  ·  runtime" when a formatted runtime exists, otherwise only the formatted
        // date.
        binding.dateLength.text = video.runtime?.formatted?.let { runtime ->
            "${DateFormatter.convertToStringDate(video.date)}  ·  $runtime"
        } ?: DateFormatter.convertToStringDate(video.date)

        binding.videoForeground.setOnClickListener {
            player?.playWhenReady = !(player?.playWhenReady ?: false)
        }

        binding.close.setOnClickListener {
            // With no parent fragment the safe calls stop early and nothing is removed.
            parentFragment?.childFragmentManager?.beginTransaction()?.remove(this@UgcFullVideoFragment)?.commit()
        }

    }

    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Reports the end only when the ended state arrives while playback is still requested,
            // so the parent can react through onVideoEnded.
            if (playbackState == Player.STATE_ENDED && playWhenReady) {
                (parentFragment as? VideoHandler)?.onVideoEnded()
            }
        }
    }

    /**
     * Only the fragment whose stored position matches starts playing, and every other one pauses.
     * For example, with stored position 2, playVideo(2) while paused seeks to 0 and plays, and
     * playVideo(3) pauses. With no arguments the comparison is against null and never matches.
     */
    override fun playVideo(position: Int) {
        if (position == arguments?.getInt(EXTRA_POSITION)) {
            if (player?.playWhenReady == false) {
                player?.seekTo(0)
                player?.playWhenReady = true
            }
        } else {
            player?.playWhenReady = false
        }
    }

    companion object {
        private const val EXTRA_VIDEO = "EXTRA_VIDEO"
        private const val EXTRA_POSITION = "EXTRA_POSITION"

        fun newInstance(ugcVideo: UgcGallery.UgcVideo, position: Int): UgcFullVideoFragment {
            return UgcFullVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_VIDEO, ugcVideo)
                    putInt(EXTRA_POSITION, position)
                }
            }
        }
    }
}
