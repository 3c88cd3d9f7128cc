/*
 * Builds the pickup day and time picker from the dates model in the arguments: a dropdown of days,
 * with a radio group of time slots under it. showTimes rebuilds the slots whenever the day changes
 * or the day field is tapped. selectedDateIndex is the state these paths share, and showTimes
 * reads it to find the day.
 */
package com.mobile.pomelo.ui.screens.csr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.presentation.view.customViews.ClickActionListener
import com.mobile.pomelo.ui.util.DropdownItem
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.setDropdownItems
import com.mobile.pomelo.v1.presentation.databinding.FragmentPickupSelectDateBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

/**
 * Picks the day and time slot of a donation pickup. The chosen indices go back to the target
 * fragment (the booking screen) as "dateIndex" and "timeIndex".
 */
class CsrPickUpSelectDateFragment : BaseFragment() {

    var binding by autoCleared<FragmentPickupSelectDateBinding>()
    var selectedDateIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPickupSelectDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or no dates entry, a default-constructed model is used.
        val model = arguments?.getParcelable<CSRPickUpDateModel>(EXTRA_DATES) ?: CSRPickUpDateModel()
        // -1 means no day is chosen yet, both when the key is missing and when there are no
        // arguments at all.
        selectedDateIndex = arguments?.getInt(EXTRA_DATE_INDEX, -1) ?: -1
        binding.toolbar.setNavigationOnClickListener(CsrPickUpSelectDateClickListener(this, 0))
        binding.btnAction.setOnClickListener(CsrPickUpSelectDateClickListener(this, 1))
        binding.cvDate.setOnClickListener(ClickActionListener(5, model, this))
        // Each item's key is its index in model.dates, so the index the dropdown hands back is a
        // date index.
        val items = model.dates.indices.map { index -> DropdownItem(index) { model.dates[it].date } }
        // An index of -1 preselects nothing. Picking a day rebuilds the slots with none checked,
        // which drops any earlier time choice.
        binding.tfSpinnerDates.setDropdownItems(items.getOrNull(selectedDateIndex), items) { index ->
            selectedDateIndex = index
            showTimes(model, -1)
        }
        showTimes(model, arguments?.getInt(EXTRA_TIME_INDEX, -1) ?: -1)
    }

    /**
     * One radio button per time slot, in the model's order (the checked button's index is the time
     * index); slots the selected day doesn't offer are disabled.
     */
    private fun showTimes(model: CSRPickUpDateModel, checkedIndex: Int) {
        val date = model.dates.getOrNull(selectedDateIndex)
        // The check is cleared and the action button disabled before anything else, so a slot from
        // the previous day cannot stay selected.
        binding.rgTimesContainer.clearCheck()
        binding.rgTimesContainer.removeAllViews()
        binding.cvTime.visibility = if (date == null) View.GONE else View.VISIBLE
        binding.btnAction.isEnabled = false
        if (date == null) return
        model.times.forEachIndexed { index, time ->
            binding.rgTimesContainer.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = time
                // An empty eligibleTimes enables every slot. Example: times [a, b, c],
                // eligibleTimes [0, 2], checkedIndex 1. Slot b is disabled and left unchecked, so
                // the action button stays disabled.
                isEnabled = date.eligibleTimes.isEmpty() || index in date.eligibleTimes
                isChecked = index == checkedIndex && isEnabled
            })
        }
        binding.btnAction.isEnabled = binding.rgTimesContainer.checkedRadioButtonId != View.NO_ID
        binding.rgTimesContainer.setOnCheckedChangeListener { _, _ -> binding.btnAction.isEnabled = true }
    }

    companion object {
        private const val EXTRA_DATES = "pickUpDates"
        private const val EXTRA_TIME_INDEX = "timeIndex"
        private const val EXTRA_DATE_INDEX = "dateIndex"

        fun newInstance(bundle: Bundle) = CsrPickUpSelectDateFragment().apply { arguments = bundle }

        /** The day field was tapped: show the time slots of the day selected so far. */
        fun onPickUpDateClicked(model: CSRPickUpDateModel, fragment: CsrPickUpSelectDateFragment) {
            fragment.showTimes(model, -1)
        }
    }
}
