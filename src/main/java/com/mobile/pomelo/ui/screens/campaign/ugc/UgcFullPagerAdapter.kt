/*
 * Supplies one video fragment per UGC video to a pager, with only the current page's fragment
 * resumed. As the pager's page-change listener, it passes each selected position on to the video
 * fragments. Setting videos refreshes the pager at once.
 */
package com.mobile.pomelo.ui.screens.campaign.ugc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mobile.pomelo.domain.model.ugc.UgcGallery.UgcVideo
import kotlin.properties.Delegates

class UgcFullPagerAdapter(
    private val fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), ViewPager.OnPageChangeListener {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged.
     */
    var videos: List<UgcVideo> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return videos.size
    }

    override fun getItem(position: Int): Fragment {
        // videos must not shrink below a position the pager still asks for, or this index fails.
        return UgcFullVideoFragment.newInstance(videos[position], position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Every VideoController fragment held by the manager gets the same position, not just the
        // one on the selected page.
        fm.fragments.forEach {
            if (it is VideoController) {
                it.playVideo(position)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
