/*
 * Builds one row per sort option inside a caller-supplied LinearLayout and keeps the radio buttons
 * in step with the chosen sort by comparing each row's view tag with selectedSort. Set layout
 * before calling updateFilters, which does nothing while layout is null; clear removes the rows
 * and drops the layout.
 */
package com.mobile.pomelo.ui.screens.filters

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children

import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFilterOrderByBinding

@StabilityInferred(parameters = 0)
class FiltersOrderByAdapter(val onSortSelected: (String) -> Unit) {
    /**
     * While null, only a row whose sort value is also null compares equal and shows as checked.
     */
    private var selectedSort: String? = null
    var layout: LinearLayout? = null

    fun updateCheckedStates() {
        layout?.children?.forEach { child ->
            val binding = ItemFilterOrderByBinding.bind(child)
            binding.rb.isChecked = binding.root.tag == selectedSort
        }
    }

    fun clear() {
        layout?.removeAllViews()
        layout = null
    }

    fun updateFilters(sortFilters: List<Filters.Sort>) {
        layout?.apply {
            removeAllViews()
            sortFilters.forEach { sort ->
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_filter_order_by, this, false)
                ItemFilterOrderByBinding.bind(view).apply {
                    // The raw value, possibly null, is the tag that updateCheckedStates compares,
                    // while the click sends orEmpty, so a null value is reported as an empty
                    // string.
                    root.tag = sort.value
                    tvTitle.text = sort.name
                    // A click only reports the value; the check mark moves when the caller passes
                    // it back through updateSelected.
                    root.setOnClickListener { onSortSelected.invoke(sort.value.orEmpty()) }
                }
                addView(view)
            }
            // Reapplies the current selection to the newly built rows.
            updateCheckedStates()
        }
    }

    fun updateSelected(selectedSort: String) {
        this.selectedSort = selectedSort
        updateCheckedStates()
    }
}
