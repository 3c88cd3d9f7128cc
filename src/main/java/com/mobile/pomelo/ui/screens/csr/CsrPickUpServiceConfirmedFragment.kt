/*
 * Shows the booking confirmation built from its arguments: an address string, a date string and an
 * optional time. The back action, the navigation icon and the button all end the whole activity
 * rather than returning to earlier screens.
 */
package com.mobile.pomelo.ui.screens.csr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentCsrPickupServiceConfirmedBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Locale

class CsrPickUpServiceConfirmedFragment : BaseFragment(), BackButtonSupportFragment {
    val localeManager: LocaleManager by inject()

    var binding by autoCleared<FragmentCsrPickupServiceConfirmedBinding>()
        private set

    /**
     * Reports the back press as handled after finishing the activity, so no fragment is popped.
     */
    override fun onBackPressed() = run {
        activity?.finish(); true
    }


    companion object {
        fun newInstance(bundle: Bundle?): CsrPickUpServiceConfirmedFragment {
            return CsrPickUpServiceConfirmedFragment().apply {
                // A null bundle becomes empty, so later argument reads only ever meet missing
                // keys.
                arguments = bundle ?: Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is set here, before onViewCreated reads it.
        binding = FragmentCsrPickupServiceConfirmedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener(CsrPickUpServiceConfirmedClickListener(this@CsrPickUpServiceConfirmedFragment, 0))
            ctaButton.setOnClickListener(CsrPickUpServiceConfirmedClickListener(this@CsrPickUpServiceConfirmedFragment, 1))
        }

        // Without an address key, the layout's own text stays.
        arguments?.getString("address")?.also { address ->
            binding.tvAddress.text = address
        }

        arguments?.getString("date")?.also { dateString ->
            var newDate = dateString
            try {
                // The date is expected as yyyy-MM-dd and parsed with Locale.US, then reformatted
                // as the full weekday, a two-digit day and the short month name in the locale from
                // localeManager.
                val dateFormat = SimpleDateFormat("EEEE dd MMM", localeManager.getSupportedLocale())
                newDate = dateFormat.format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateString))
            } catch (e: Exception) {
                // The raw date is shown when it can't be parsed
            }
            // With a time the label reads the date, a comma and the time; without one it shows
            // only the date.
            arguments?.getString("time")?.also { time ->
                binding.tvDateAndTime.text = "$newDate, $time"

            } ?: run {
                binding.tvDateAndTime.text = newDate
            }
        }
    }
}
