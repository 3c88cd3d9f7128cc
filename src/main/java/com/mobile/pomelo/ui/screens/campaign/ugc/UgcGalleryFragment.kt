/*
 * Builds its layout in code: a toolbar above a vertical RecyclerView. It creates one ExoPlayer and
 * passes it to the adapter, along with a SimpleCache from the Koin scope. Once the view exists,
 * the presenter is attached and asked for the gallery matching the slug argument, and the result
 * is handed to the adapter. The player is paused in onPause and whenever a video opens full
 * screen. It is released in onDestroyView, where the presenter is also detached and the adapter
 * dropped.
 */
package com.mobile.pomelo.ui.screens.campaign.ugc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.mobile.pomelo.domain.model.ugc.UgcGallery
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.MultiActionClickListener
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * The UGC gallery campaign page: its banner video on top, then the other videos; a tap opens the
 * videos full screen from that one. The gallery's slug comes in the arguments (from the deep
 * link).
 */
class UgcGalleryFragment : BaseFragment(), UgcGalleryContract.View {

    val presenter: UgcGalleryContract.Presenter by inject()
    private var player: SimpleExoPlayer? = null
    private var adapter: UgcGalleryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val toolbar = Toolbar(context).apply {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener(MultiActionClickListener(this@UgcGalleryFragment, 18))
        }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }.also { root ->
            val exoPlayer = SimpleExoPlayer.Builder(context).build()
            player = exoPlayer
            // openFullScreen is the adapter's tap callback, receiving the tapped position and the
            // whole gallery.
            adapter = UgcGalleryAdapter(exoPlayer, getKoinScope().get<SimpleCache>(), ::openFullScreen)
            list.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // A missing slug argument does not stop the load; the presenter is still called, with
        // orEmpty's result.
        presenter.loadGallery(arguments?.getString(EXTRA_SLUG).orEmpty())
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onDestroyView() {
        presenter.detachView()
        // The player is released here because it is created in onCreateView. Both fields are
        // nulled, so later calls such as showGallery or onPause reach no stale adapter or player.
        player?.release()
        player = null
        adapter = null
        super.onDestroyView()
    }

    private fun openFullScreen(position: Int, ugcGallery: UgcGallery) {
        // Pauses before the full-screen fragment is added on top. Because the new fragment is
        // added rather than replacing this one, this fragment gets no onPause of its own. If the
        // activity is not a FragmentNavigator, nothing opens.
        player?.playWhenReady = false
        (activity as? FragmentNavigator)?.openFragment(
            OpenFragmentEvent(UgcFullFragment.newInstance(ugcGallery, position)).setAddFragment(true)
        )
    }

    override fun showGallery(ugcGallery: UgcGallery) {
        adapter?.ugcGallery = ugcGallery
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
    }

    override fun showError(message: String) {
        showSnackBar(text = message)
    }

    companion object {
        const val EXTRA_SLUG = "slug"
    }
}
