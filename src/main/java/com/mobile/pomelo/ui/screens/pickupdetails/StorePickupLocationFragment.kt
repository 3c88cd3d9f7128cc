/*
 * Shows the details of one pickup location, collects a phone number and returns the confirmed
 * location to the fragment that opened this one. onCreate reads the location from the arguments
 * and passes it to the injected presenter before any view exists. The presenter is attached in
 * onViewCreated and detached in onDestroyView, and in between it drives the screen through the
 * view methods below: address details, button labels, phone errors and the country dialog. Save
 * taps and the keyboard action go to the presenter. A card result coming back under request code
 * 999 closes this screen and passes the card on to the presenter.
 */
package com.mobile.pomelo.ui.screens.pickupdetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.pdp.TryFirstPayLaterBottomSheetFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.FragmentStorePickupBinding
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Implements both the presenter's view contract and the dialog callback, so the picker opened in
 * showCountryCodeDialog reports back through onCountryCodeSelected.
 */
class StorePickupLocationFragment : PomeloBaseMvpFragment(),
    CartHostView.StorePickUpView,
    CountryCodePickerDialogFragment.CountryCodePickerDialogCallback {

    val presenter: StorePickUpPresenter by inject()

    val commonFragmentProvider: CommonFragmentProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same "address" key that newInstance writes; with no arguments the presenter
        // receives null.
        val selectedPickupLocation = arguments?.getParcelable<AddressModel>("address")
        presenter.setSelectedPickupLocation(selectedPickupLocation)
    }

    private var binding by autoCleared<FragmentStorePickupBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStorePickupBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Detaches before super so the presenter stops calling view methods that read the binding.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // A save tap is tracked first and then confirmed; the keyboard action below confirms
        // without tracking.
        binding.btnSave.setOnClickListener {
            presenter.trackSelectPickupButtonTapped()
            presenter.onPickupConfirmAndSaveTap()
        }
        // The same listener class is built with 0 here, 1 for the map link and 2 for the
        // how-it-works button in showAddressDetails.
        binding.tfCountryCode.setOnClickListener(
            StorePickupLocationClickListener(
                this,
                0,
            ),
        )

        // A missing "see_map" key or missing arguments give false, which hides the map link;
        // newInstance writes true unless told otherwise.
        binding.tvMap.isVisible = arguments?.getBoolean("see_map") == true

        binding.tfPhone.setOnEditorActionListener { _, _, _ ->
            presenter.onPickupConfirmAndSaveTap()
            // Returning true marks the editor action as handled.
            true
        }
    }

    override fun showPickupConfirmCreditCards() {
        val fragment = commonFragmentProvider.provideCreditCardListFragment(Source.CHECKOUT)
        // Code 999 is the one onActivityResult checks. The card list opens through the parent
        // fragment if it is a FragmentNavigator, else through the activity; if neither is one,
        // nothing opens.
        fragment.setTargetFragment(this, 999)
        (
            (parentFragment as? FragmentNavigator)
                ?: activity as? FragmentNavigator
            )?.openFragment(
                OpenFragmentEvent(fragment)
                    .setAddFragment(true)
                    .setAddToBackStack(true),
            )
    }

    /**
     * Sends the location back with RESULT_OK; unlike showSelectedAddress, it adds no
     * previousAddress and leaves the back stack alone.
     */
    override fun notifyPickupConfirmCardAndLocationSelected(pickupLocation: AddressModel) {
        val bundle = Bundle()
        bundle.putParcelable("address", pickupLocation)
        val intent = Intent()
        intent.putExtras(bundle)
        notifyTargetWithResultCode(
            Activity.RESULT_OK,
            intent,
        )
    }

    override fun showHowTapTryBuyWorks() {
        TryFirstPayLaterBottomSheetFragment.newInstance(
            getString(R.string.in_store_pickup_options_no_pickupable_order_message),
        )
            .show(
                childFragmentManager,
                TryFirstPayLaterBottomSheetFragment::class.java.name,
            )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            999 -> {
                // Any result other than RESULT_OK is ignored, so this screen stays open.
                if (resultCode != Activity.RESULT_OK) return

                // Closes this screen first, then hands over the card, which is null if the extra
                // is absent.
                closeFragment()
                presenter.onPickupConfirmCardSelected(
                    data?.getParcelableExtra<PaymentMethodDTO>("selectedPaymentMethod"),
                )
            }
        }
    }

    override fun onCountryCodeSelected(country: Country) {
        presenter.onCountryCodeSelected(country)
    }

    @SuppressLint("SetTextI18n")
    override fun showAddressDetails(pickupLocation: AddressModel) {
        with(binding) {
            tvDistrict.text = pickupLocation.district
            tvTitle.text = pickupLocation.alias
            // If any link in the image chain is null, the image view is hidden instead of loaded.
            pickupLocation.pickupImage?.store?.primary?.landscape?.let {
                ivStore.load(it)
            } ?: run {
                ivStore.isVisible = false
            }
            // A null or empty station gives null, which the filter below drops. Otherwise the
            // leading newline leaves a blank line before it: address1 "12 Main", city "Bangkok"
            // and a station give "12 Main\nBangkok\n\n" plus the formatted station line.
            val textNearestBtsStation = pickupLocation.nearestBts?.takeIf { it.isNotEmpty() }?.let {
                "\n" + String.format(
                    Locale.US,
                    getString(R.string.nearest_bts_station),
                    it,
                )
            }
            // Drops empty hour entries; a null hours list leaves the text null.
            tvHours.text = pickupLocation.hours?.filter {
                it.isNotEmpty()
            }?.joinToString("\n")
            // Null or empty parts are dropped, so no blank lines appear between the remaining
            // ones.
            tvAddress.text = listOf(
                pickupLocation.address1,
                pickupLocation.address2,
                pickupLocation.city,
                pickupLocation.phone,
                textNearestBtsStation,
            ).filter {
                !it.isNullOrEmpty()
            }.joinToString("\n")

            binding.tvMap.setOnClickListener(
                StorePickupLocationClickListener(
                    this@StorePickupLocationFragment,
                    1,
                ),
            )
            binding.btnHowItWorks.setOnClickListener(
                StorePickupLocationClickListener(
                    this@StorePickupLocationFragment,
                    2,
                ),
            )

            // Prefills the presenter's stored number; only debug builds fall back to a fixed
            // number when it is empty.
            val phoneNumber = presenter.phoneNumber
            if (phoneNumber.isNotEmpty()) {
                tfPhone.setText(phoneNumber)
            } else if (commonUtils.isDebug()) {
                tfPhone.setText("123456789")
            }
        }
    }

    override fun setPhoneNumberErrorListener() {
        binding.tfPhone.afterTextChanged {
            // Null text is passed on as an empty string.
            presenter.onPhoneNumberTextChanged(it ?: "")
        }
    }

    override fun setPhoneNumber(number: String?) {
        binding.tfPhone.setText(number)
    }

    override fun showSelectedCountryCode(countryCode: String) {
        binding.tfCountryCode.setText(countryCode)
    }

    override fun showPhoneNumberError() {
        with(binding) {
            warningInputPhone.isVisible = true
            warningInputPhone.text = getString(R.string.pickup_details_phone_number_error_message)
            // Scrolls down by the view's own height; the scroll stops at the end of the content.
            scrollView.smoothScrollBy(0, scrollView.height)
        }
    }

    override fun hidePhoneNumberError() {
        binding.warningInputPhone.isVisible = false
    }

    override fun showCountryCodeDialog(countries: List<Country>, selectedCountry: Country?) {
        val fragment = CountryCodePickerDialogFragment.newInstance(
            countries,
            selectedCountry,
        )
        fragment.setDialogCallback(this@StorePickupLocationFragment)
        // The callback is set on the instance before showing, and the dialog lives in the parent's
        // fragment manager.
        fragment.show(parentFragmentManager, null)
    }

    override fun showSelectedAddress(selectedPickupLocation: AddressModel) {
        val bundle = Bundle()
        bundle.putParcelable("address", selectedPickupLocation)
        // Passes previousAddress through unchanged; it is null when newInstance was given none.
        bundle.putParcelable("previousAddress", arguments?.getParcelable("previousAddress"))
        val intent = Intent()
        intent.putExtras(bundle)
        notifyTargetWithResultCode(
            Activity.RESULT_OK,
            intent,
        )
        // The result goes to the target before the back stack entries are cleared.
        clearActivityFragmentBackStackEntries()
        presenter.trackSelectedAddress(
            selectedPickupLocation,
            arguments?.getInt("click_position", -1) ?: -1,
        )
    }

    override fun showPomeloStoreToolbar() {
        initToolbar(binding.toolbar, getString(R.string.pomelo_pick_up), true)
    }

    /**
     * This label and the two below are alternatives for the same button; the presenter picks which
     * one to show.
     */
    override fun showPomeloStoreButton() {
        binding.btnSave.text = getString(R.string.select_this_store)
    }

    override fun showSelectPinButton() {
        binding.btnSave.text = getString(R.string.select_this_pin)
    }

    override fun showSelectPickupButton() {
        binding.btnSave.text = getString(R.string.select_this_location)
    }

    companion object {

        /**
         * previousAddress and clickPosition are written only when non-null, so the readers above
         * fall back to null and -1.
         */
        fun newInstance(
            addressModel: AddressModel,
            previousAddress: AddressModel? = null,
            clickPosition: Int? = null,
            seeMap: Boolean = true,
        ) = StorePickupLocationFragment().apply {
            arguments = Bundle().apply {
                putParcelable("address", addressModel)
                previousAddress?.let {
                    putParcelable("previousAddress", it)
                }
                clickPosition?.let { putInt("click_position", it) }
                putBoolean("see_map", seeMap)
            }
        }
    }
}
