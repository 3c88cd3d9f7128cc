/*
 * Shows a UGC gallery's videos full screen in a pager, starting at the position given in the
 * arguments. When a video ends, the fragment moves to the next page, or leaves the screen if it
 * was on the last page. The pager's adapter also listens for page changes and tells the child
 * video fragments which page is selected.
 */
package com.mobile.pomelo.ui.screens.campaign.ugc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.domain.model.ugc.UgcGallery
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentUgcFullBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

class UgcFullFragment : BaseFragment(), VideoHandler {

    private var binding by autoCleared<FragmentUgcFullBinding>()

    companion object {
        private const val EXTRA_UGC_CONTENT = "EXTRA_UGC_CONTENT"
        private const val EXTRA_POSITION = "EXTRA_POSITION"

        // Arguments are the only way the gallery and start position reach onViewCreated, so create
        // instances through this method.
        fun newInstance(ugcGallery: UgcGallery, position: Int): UgcFullFragment {
            val args = Bundle()

            args.putParcelable(EXTRA_UGC_CONTENT, ugcGallery)
            args.putInt(EXTRA_POSITION, position)

            val fragment = UgcFullFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUgcFullBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onVideoEnded() {
        // For example, with 3 videos, currentItem 2 equals 3 - 1 and the screen is popped. With no
        // adapter the count is 0, -1 matches no page, and the pager just advances.
        if (binding.viewPager.currentItem == (binding.viewPager.adapter?.count ?: 0) - 1) {
            // Posted so the pop runs after the current callback returns.
            view?.post { parentFragmentManager.popBackStack() }
        } else {
            binding.viewPager.currentItem = (binding.viewPager.currentItem + 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ugcGallery = arguments?.getParcelable<UgcGallery>(EXTRA_UGC_CONTENT) ?: error("ugc content is missing")
        // getInt returns 0 for a missing key, so this throws only when arguments are null.
        val position = arguments?.getInt(EXTRA_POSITION) ?: error("position is missing")

        val viewPager = binding.viewPager
        val adapter = UgcFullPagerAdapter(childFragmentManager).also {
            // A gallery with null videos gives an empty pager.
            it.videos = ugcGallery.videos ?: emptyList()
        }

        binding.viewPager.apply {
            addOnPageChangeListener(adapter)
            // Called directly because setting currentItem to the page already shown, such as 0,
            // fires no page change, and the starting video would not be told to play.
            post { adapter.onPageSelected(position) }
        }

        viewPager.adapter = adapter
        // Posted so it runs after the adapter is attached and the pager has laid out.
        binding.viewPager.post { binding.viewPager.currentItem = position }
    }

}
