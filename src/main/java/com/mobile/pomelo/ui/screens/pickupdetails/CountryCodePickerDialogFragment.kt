/*
 * Shows a bottom sheet with a list of countries so the caller can pick a phone prefix. The caller
 * builds it through newInstance, which packs the country list and the current choice into the
 * fragment arguments, and registers a listener with setDialogCallback. onViewCreated reads those
 * arguments back and hands them to CountryCodesAdapter. A row tap passes the country to the
 * callback, if one is set, and then dismisses the sheet.
 */
package com.mobile.pomelo.ui.screens.pickupdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentCountryCodePickerDialogBinding

/**
 * Picks the country whose call prefix goes before a phone number (loyalty sign-up, store pickup).
 */
class CountryCodePickerDialogFragment : BaseBottomSheetDialogFragment() {

    interface CountryCodePickerDialogCallback {
        fun onCountryCodeSelected(country: Country)
    }

    private var binding by autoCleared<FragmentCountryCodePickerDialogBinding>()
    /**
     * This is not kept in the arguments. A fragment recreated by the system therefore starts with
     * null here, and a tap then only dismisses the sheet.
     */
    private var callback: CountryCodePickerDialogCallback? = null

    fun setDialogCallback(callback: CountryCodePickerDialogCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCountryCodePickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty list, so the sheet shows no rows instead of failing. A
        // null selection means no row is marked.
        val countries = arguments?.getParcelableArrayList<Country>(EXTRA_COUNTRIES).orEmpty()
        val selected = arguments?.getParcelable<Country>(EXTRA_SELECTED)
        binding.listCountryCodes.layoutManager = LinearLayoutManager(requireContext())
        binding.listCountryCodes.adapter = CountryCodesAdapter(countries, selected) { country ->
            callback?.onCountryCodeSelected(country)
            dismiss()
        }
    }

    companion object {
        private const val EXTRA_COUNTRIES = "countries"
        private const val EXTRA_SELECTED = "selected_country"

        fun newInstance(countries: List<Country>, selectedCountry: Country?) =
            CountryCodePickerDialogFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because the Bundle stores Parcelable
                    // lists only in that form.
                    putParcelableArrayList(EXTRA_COUNTRIES, ArrayList(countries))
                    putParcelable(EXTRA_SELECTED, selectedCountry)
                }
            }
    }
}
