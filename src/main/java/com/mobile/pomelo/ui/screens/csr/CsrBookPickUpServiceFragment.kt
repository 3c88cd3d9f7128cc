/*
 * Runs a pickup-booking screen where the user picks an address and a date and time slot, then
 * confirms. Taps go to the injected presenter, which calls back into the show methods here. The
 * address and date pickers open as screens that target this fragment, and their picks return
 * through onActivityResult. The selected fields hold the choices between those round trips. The
 * action button stays disabled until an address and a date index are both set, and the presenter
 * is attached in onViewCreated and detached in onDestroyView.
 */
package com.mobile.pomelo.ui.screens.csr

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpConfirmationModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.utils.fadeIn
import com.mobile.pomelo.presentation.utils.fadeOut
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.hideKeyboard
import com.mobile.pomelo.v1.presentation.R as PresentationR
import com.mobile.pomelo.v1.presentation.databinding.FragmentBookPickupServiceBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class CsrBookPickUpServiceFragment: BaseFragment(), CsrBookPickUpServiceContract.View {

    val presenter: CsrBookPickUpServiceContract.Presenter by inject()
    val remoteConfig: RemoteConfig by inject()
    val commonFragmentProvider: CommonFragmentProvider by inject()

    /**
     * Set in onCreateView and read by every show and hide method, so it can only be used while the
     * view exists.
     */
    private var binding by autoCleared<FragmentBookPickupServiceBinding>()

    /**
     * Cached by showPickUpDates so that showUpdatedDateAndTimeScreen can hand it back to the
     * presenter.
     */
    var pickUpDateModel: CSRPickUpDateModel? = null
    var selectedAddress: AddressModel? = null
    /**
     * -1 means nothing chosen yet; the checks below test for >= 0 or != -1.
     */
    var selectedTimeIndex = -1
    var selectedDateIndex = -1

    override fun hideLoading() {
        binding.loading.loadingView.clearAnimation()
        binding.loading.clLoadingContainer.fadeOut()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Pops the back stack to close the address picker, then stores the returned address and
        // forwards it. If the result has no "address" extra, nothing is stored.
        if (requestCode == REQ_CODE_CSR_ADDRESS_SELECTED && resultCode == Activity.RESULT_OK) {
            hideKeyboard()
            parentFragmentManager.popBackStack()

            data?.extras?.getParcelable<AddressModel>("address")?.let {
                selectedAddress = it
                presenter.presentPickUpLocation(it)
            }
        }

        // Missing extras default to 0, so a result without indexes selects the first date and time
        // instead of leaving -1.
        if (requestCode == REQ_CSR_DATE_AND_TIME_SELECTED && resultCode == Activity.RESULT_OK) {
            data?.let {
                selectedTimeIndex = it.getIntExtra("timeIndex", 0)
                selectedDateIndex = it.getIntExtra("dateIndex", 0)
                presenter.presentUpdatedDateAndTimeScreen(selectedTimeIndex, selectedDateIndex)
            }
        }

        // Runs after every result, including cancelled ones. Once an address exists the title
        // changes, but the button reads confirm only when a date index is also set; with an
        // address and date -1, only the title changes.
        if (selectedAddress != null) {
            if (selectedDateIndex != -1) {
                binding.btnAction.text = getString(R.string.confirm)
            }
            binding.toolbarTitle.text = getString(R.string.confirm_pickup)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = FragmentBookPickupServiceBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = getString(R.string.book_service)
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Each tappable view gets the shared listener with its own number from 1 to 6, which
        // identifies the view.
        binding.tvTerms.setOnClickListener(CsrBookPickUpServiceClickListener(this, 1))
        binding.cvDate.setOnClickListener(CsrBookPickUpServiceClickListener(this, 2))
        binding.cvDateSelected.setOnClickListener(CsrBookPickUpServiceClickListener(this, 3))
        binding.cvLocation.setOnClickListener(CsrBookPickUpServiceClickListener(this, 4))
        binding.cvLocationSelected.setOnClickListener(CsrBookPickUpServiceClickListener(this, 5))

        binding.btnAction.setOnClickListener(CsrBookPickUpServiceClickListener(this, 6))
        // Stays disabled until showDateAndTimeData or showUpdatedAddress finds both an address and
        // a date selected.
        binding.btnAction.isEnabled = false
        // Attached last, so presenter callbacks find the binding and listeners already set up.
        presenter.attachView(this)
    }

    fun openFragment(
            fragment: Fragment,
            addtoBackStack: Boolean,
            isTransactionAdd: Boolean) {
        // Uses the parent fragment if it is a FragmentNavigator, otherwise the activity; if
        // neither is, the open request is silently dropped.
        when {
            parentFragment is FragmentNavigator -> {
                (parentFragment as FragmentNavigator?)
            }
            activity is FragmentNavigator -> {
                (activity as FragmentNavigator?)
            }
            else -> {
                null
            }
        }?.openFragment(
            OpenFragmentEvent(fragment)
                .setAddFragment(isTransactionAdd)
                .setAddToBackStack(addtoBackStack)
        )
    }

    override fun showAddressBookScreen() {
        val addressBookFragment =
                commonFragmentProvider.provideAddressBookFragment(
                        Source.RETRY,
                        remoteConfig.isDonateV2Enabled()
                )
        // The target and request code send the picker's result back to onActivityResult under
        // REQ_CODE_CSR_ADDRESS_SELECTED.
        addressBookFragment.setTargetFragment(this, REQ_CODE_CSR_ADDRESS_SELECTED)
        openFragment(addressBookFragment, true, true)
    }

    override fun showConfirmationScreen(t: CSRPickUpConfirmationModel) {
        val bundle = Bundle().apply {
            // The address is taken from the displayed text, so it carries the multi-line format
            // built in showUpdatedAddress.
            putString("address", binding.tvAddress.text.toString())
            putString("date", t.date)
            putString("time", t.time)
        }
        openFragment(CsrPickUpServiceConfirmedFragment.newInstance(bundle), true, false)
    }

    @SuppressLint("SetTextI18n")
    override fun showDateAndTimeData(
            model: CSRPickUpDateModel?,
            timeIndex: Int,
            dateIndex: Int) {
        // Enabling depends on the stored fields, not on the parameters; onActivityResult sets
        // selectedDateIndex before this chain is triggered.
        if (selectedAddress != null && selectedDateIndex >= 0) {
            binding.btnAction.isEnabled = true
        }
        model?.let {
            // Both indexes must lie within dates and times. For example, dates[1] "Mon 3" and
            // times[0] "9-12" display as "Mon 3, 9-12".
            binding.tvSelectedDate.text = "${it.dates[dateIndex]}, ${it.times[timeIndex]}"
        }
    }

    override fun showError(errorMessage: String?) {
        // A null message falls back to the generic error string.
        PomeloAlertDialog.showErrorDialogMessage(requireContext(), errorMessage ?: getString(R.string.SOMETHING_WRONG))
    }

    override fun showLoading() {
        binding.loading.loadingView.playAnimation()
        binding.loading.clLoadingContainer.fadeIn()
    }

    override fun showPickUpDates(t: CSRPickUpDateModel) {
        pickUpDateModel = t
        val bundle = Bundle().apply {
            putParcelable("pickUpDates", t)
            // The earlier choice is passed only when both indexes are set, so the picker gets
            // either a full preselection or none.
            if (selectedDateIndex >= 0 && selectedTimeIndex >= 0) {
                putInt("timeIndex", selectedTimeIndex)
                putInt("dateIndex", selectedDateIndex)
            }
        }
        val selectDateFragment = CsrPickUpSelectDateFragment.newInstance(bundle)

        selectDateFragment.setTargetFragment(this, REQ_CSR_DATE_AND_TIME_SELECTED)
        openFragment(selectDateFragment, true, true)
    }

    override fun showPickUpLocation(model: AddressModel) {
        presenter.presentUpdatedAddress(model)
        // Switches the flipper to the selected-location card by finding that child's index from
        // its id.
        binding.flipperLocation.displayedChild =binding.flipperLocation.indexOfChild(
                binding.flipperLocation.findViewById(PresentationR.id.cv_location_selected)
        )
    }

    override fun showUpdatedAddress(model: AddressModel) {
        if (selectedAddress != null && selectedDateIndex >= 0) {
            binding.btnAction.isEnabled = true
        }
        // Blank parts are dropped before joining: firstname "Ana" with a null lastname gives
        // "Ana". State and postcode are joined with a comma and no space.
        val addressName = listOf(model.firstname, model.lastname).filterNot { it.isNullOrEmpty() }.joinToString(" ")
        val addressStateCountry = listOf(model.state, model.postcode).filterNot { it.isNullOrEmpty() }.joinToString(",")
        binding.tvAddress.text = listOf(
                addressName,
                model.address1,
                model.address2,
                model.city,
                addressStateCountry,
                model.country,
                model.phoneMobile,
                model.phone
        ).filterNot { it.isNullOrEmpty() }.joinToString("\n")
    }

    override fun showUpdatedDateAndTimeScreen(timeIndex: Int, dateIndex: Int) {
        // A negative index switches the flipper back to the unselected date card and skips the
        // presenter.
        if (dateIndex >= 0 && timeIndex >= 0) {
            presenter.presentDateAndTimeData(pickUpDateModel, timeIndex, dateIndex)
            binding.flipperDate.displayedChild = binding.flipperDate.indexOfChild(
                    binding.flipperDate.findViewById(PresentationR.id.cv_date_selected)
            )
        } else {
            binding.flipperDate.displayedChild = binding.flipperDate.indexOfChild(
                    binding.flipperDate.findViewById(PresentationR.id.cv_date)
            )
        }
    }

    companion object {
        /**
         * These request codes tell the two picker results apart in onActivityResult.
         */
        const val REQ_CODE_CSR_ADDRESS_SELECTED = 30869
        const val REQ_CSR_DATE_AND_TIME_SELECTED = 18546

        fun newInstance(b: Bundle?): CsrBookPickUpServiceFragment =
                CsrBookPickUpServiceFragment().apply {
                    // A null argument is replaced with an empty Bundle, so arguments is never
                    // null.
                    arguments = b ?: Bundle()
                }
    }
}
