/*
 * Hosts a static screen whose only behaviour is leaving it: onCreateView inflates the view from
 * its binding, and onViewCreated wires both the toolbar navigation icon and the close button to
 * the activity's back action.
 */
package com.mobile.pomelo.ui.screens.instore.grab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentGrabBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

import kotlin.jvm.JvmStatic

/**
 * Grab screen.
 *
 * Shown via [GrabFragment.Companion.newInstance].
 */
class GrabFragment : BaseFragment() {

    private var binding: FragmentGrabBinding by autoCleared()

    // region LIFECYCLE METHODS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGrabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity is null once the fragment is detached, so a late click is ignored instead of
        // failing.
        binding.toolbarGrab.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.btnClose.setOnClickListener { activity?.onBackPressed() }
    }

    // endregion
    companion object {
        @JvmStatic
        fun newInstance(): GrabFragment = GrabFragment()
    }
}
