/*
 * Hosts the category page by placing CategoryPageFragment in the R.id.cl_fragment container and
 * passing it this fragment's own arguments unchanged. The app language is recorded in onCreate,
 * taken from saved state when there is one, and written back in onSaveInstanceState. In onStart,
 * if the current language differs from the recorded one, the recorded value is updated and the
 * child is rebuilt. The child is first placed in onViewCreated only when there is no saved state,
 * because the child fragment manager restores it on recreation. openFragment uses the parent
 * fragment manager to show other fragments in the same container id.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.utils.LanguageHelper
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v2.categories.R

class CategoryPageContainerFragment : Fragment(), FragmentNavigator {

    var language: String? = null

    companion object {
        const val EXTRA_TRACKING_METADATA = "TRACKING_METADATA"

        fun newInstance(
            categoryId: Int,
            categoryFilter: Int?,
            trackingMetadata: TrackingMetadata? = null,
            data: Bundle = Bundle(),
        ) = CategoryPageContainerFragment().apply {
            // This whole bundle becomes the child's arguments in initView, so these are the keys
            // CategoryPageFragment receives; categoryFilter and trackingMetadata may be stored as
            // null.
            arguments = bundleOf(
                "EXTRA_CATEGORY_ID" to categoryId,
                "EXTRA_CATEGORY_FILTER" to categoryFilter,
                EXTRA_TRACKING_METADATA to trackingMetadata,
                "data" to data,
            )
        }
    }

    override fun context(): Context = requireContext()

    fun initView() {
        val transaction = childFragmentManager.beginTransaction()
        // Replace rather than add, so that calling this again after a language change swaps in a
        // fresh child instead of stacking a second one.
        transaction.replace(R.id.cl_fragment, CategoryPageFragment::class.java, arguments)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved value takes priority over the current language, so a change made before
        // recreation is still detected in onStart.
        language = savedInstanceState?.getString("STATE_LANG", null) ?: LanguageHelper.getLanguage(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.category_page_container_v2, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("STATE_LANG", language)
    }

    override fun onStart() {
        super.onStart()
        // Rebuild the content when the app language differs from the last stored one
        val language = LanguageHelper.getLanguage(requireContext())
        val storedLanguage = this.language
        // For example, a stored "en" with a current "id" records "id" and rebuilds the child,
        // while equal values leave the child alone.
        if (storedLanguage != null && language != storedLanguage) {
            this.language = language
            initView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            initView()
        }
    }

    override fun openFragment(event: OpenFragmentEvent) {
        val transaction = parentFragmentManager.beginTransaction()
        if (event.isAddToBackStack) {
            transaction.addToBackStack(null)
        }
        if (event.isAddFragment) {
            // The destination's class name serves as the transaction tag.
            transaction.add(R.id.cl_fragment, event.destinationFragment, event.destinationFragment.javaClass.name)
        } else {
            transaction.replace(R.id.cl_fragment, event.destinationFragment, event.destinationFragment.javaClass.name)
        }
        // The commit goes through even after state has been saved, but the change can be lost if
        // the activity is later restored.
        transaction.commitAllowingStateLoss()
    }
}
