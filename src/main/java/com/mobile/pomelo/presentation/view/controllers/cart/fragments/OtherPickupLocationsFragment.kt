/*
 * Lists office pickup locations and sends the one the user confirms back to the fragment that
 * opened it, as an address result. newInstance stores a type string, and onViewCreated attaches
 * the view and loads locations only when that type is office. The presenter fills the list through
 * showLocations and reveals confirmation through showConfirmButton. The adapter is kept in a field
 * because the confirm click reads the chosen location from it.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.OtherPickupLocationsPresenter
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.OtherPickupLocationsRecyclerAdapter
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentOtherPickupLocationsBinding
import org.koin.android.ext.android.getKoinScope

@StabilityInferred(parameters = 0)
class OtherPickupLocationsFragment : PomeloBaseMvpFragment(), CartHostView.OtherPickupLocationsView {
    var adapter: OtherPickupLocationsRecyclerAdapter? = null
    val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<OtherPickupLocationsPresenter>() }
    private var binding: FragmentOtherPickupLocationsBinding by autoCleared()

    companion object {
        fun newInstance(type: String): OtherPickupLocationsFragment {
            val fragment = OtherPickupLocationsFragment()
            val args = Bundle()
            args.putString("EXTRA_TYPE", type)
            fragment.arguments = args
            return fragment

    }
    }

    /**
     * Only RESULT_OK results whose extras hold an address key are relayed, unchanged, to this
     * fragment's target; anything else is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            if (data.extras!!.containsKey("address")) {
                notifyTargetWithResultCode(Activity.RESULT_OK, data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentOtherPickupLocationsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        presenter.detachView()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // Any type other than office leaves the screen with no toolbar title and no location
        // request.
        if (arguments?.getString("EXTRA_TYPE") == "office") {
            initToolbar(binding.toolbar, getString(R.string.pick_up_location), true)
            presenter.getOfficeLocations()
        }
    }

    override fun showConfirmButton() {
        binding.btnAction.visibility = View.VISIBLE

        // The chosen office goes back as the bag's address, as a store pickup does.
        binding.btnAction.setOnClickListener {
            // This uses the same address key that onActivityResult forwards, so both paths hand
            // the target one result shape.
            notifyTargetWithResultCode(Activity.RESULT_OK, Intent().putExtra("address", adapter?.selectedLocation))
            clearActivityFragmentBackStackEntries()
        }
    }

    override fun showLocations(locations: List<AddressModel>) {
        // Each call builds a new adapter that replaces any earlier one. Row picks go to
        // presenter.onPickUpClicked, and the field keeps the adapter so the confirm click can read
        // its selection.
        adapter =
            OtherPickupLocationsRecyclerAdapter(locations, presenter::onPickUpClicked)

        binding.recyclerView.adapter = adapter


    }
}
