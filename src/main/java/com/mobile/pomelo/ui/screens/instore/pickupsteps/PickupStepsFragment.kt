/*
 * Shows a fixed pickup-steps screen whose only behaviour is the toolbar back button. The layout is
 * inflated in onCreateView and the binding is read in onViewCreated, so those two steps must run
 * in that order.
 */
package com.mobile.pomelo.ui.screens.instore.pickupsteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentPickupStepsBinding

class PickupStepsFragment : Fragment() {

    private var binding by autoCleared<FragmentPickupStepsBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPickupStepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar
        binding.toolbarPickupSteps.setNavigationOnClickListener {
            // Sends the toolbar arrow through the activity's back dispatcher, so callbacks
            // registered there run as they would for the system back key. Nothing happens if the
            // fragment has no activity.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = PickupStepsFragment()
    }

}
