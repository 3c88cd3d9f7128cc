/*
 * Donation landing screen. It wires its toolbar and two buttons to click listeners and then
 * attaches to the presenter. The presenter answers through the View calls, which show or hide the
 * scan option, open the locations list or start the scan.
 */
package com.mobile.pomelo.ui.screens.donate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.view.customViews.ClickActionListener
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentDonateBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

/**
 * The donation landing page: how to donate, the drop-off locations and, where enabled, the scan
 * of a drop-off point's QR code.
 */
class DonateFragment : BaseFragment(), DonateContract.View {

    val presenter: DonateContract.Presenter by inject()
    private var binding by autoCleared<FragmentDonateBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDonateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(ClickActionListener(6, this, view))
        binding.buttonLocations.setOnClickListener(DonateFragmentClickListener(this, 0))
        binding.buttonScan.setOnClickListener(DonateFragmentClickListener(this, 1))
        // The presenter is attached last, once every listener is set.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before the base class tears the view down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showScanButton(showScan: Boolean) {
        // The scan instructions always follow the scan button's visibility.
        binding.buttonScan.visibility = if (showScan) View.VISIBLE else View.GONE
        binding.tvScanInstructions.visibility = if (showScan) View.VISIBLE else View.GONE
    }

    /**
     * Nothing opens if the hosting activity is not a FragmentNavigator; DonateActivity is one.
     */
    override fun showLocations() {
        (activity as? FragmentNavigator)?.openFragment(OpenFragmentEvent(DonateLocationsFragment()))
    }

    override fun showScan(isV2: Boolean) {
        commonRouter.openBarCode(requireContext())
    }
}
