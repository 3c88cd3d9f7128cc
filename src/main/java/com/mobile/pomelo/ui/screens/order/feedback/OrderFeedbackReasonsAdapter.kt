/*
 * Lists feedback reasons with a check box each and records checks in the caller's selected map.
 * Binding shows the name, sets the box from the map, then installs a listener that adds or removes
 * the id and reports it; replaceData swaps list and map together and redraws every row.
 */
package com.mobile.pomelo.ui.screens.order.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.orderfeedback.OrderFeedbackReason
import com.mobile.pomelo.ui.screens.loyalty.landing.DispatchingClickListener
import com.mobile.pomelo.v1.presentation.databinding.ItemOrderFeedbackReasonBinding

/**
 * The reasons offered for a rating, each with a check box; checking or unchecking one reports its
 * id. selected holds the checked ids, so a rebound row keeps its state.
 */
class OrderFeedbackReasonsAdapter(
    private var reasons: List<OrderFeedbackReason>,
    private var selected: LinkedHashMap<Int, Boolean>,
    private val onReasonSelected: (Int) -> Unit,
    private val onReasonUnselected: (Int) -> Unit
) : RecyclerView.Adapter<OrderFeedbackReasonsAdapter.ReasonViewHolder>() {

    class ReasonViewHolder(val binding: ItemOrderFeedbackReasonBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The map is stored as passed, not copied, so checks made in rows change the caller's map too.
     */
    fun replaceData(reasons: List<OrderFeedbackReason>, selected: LinkedHashMap<Int, Boolean>) {
        this.reasons = reasons
        this.selected = selected
        notifyDataSetChanged()
    }

    override fun getItemCount() = reasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReasonViewHolder(
        ItemOrderFeedbackReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = reasons[position]
        val id = reason.reasonId
        with(holder.binding) {
            tvReasonMessage.text = reason.reasonName
            // Cleared before isChecked is set; otherwise a recycled row's old listener would fire
            // for the previous reason's id.
            cbReasonCheck.setOnCheckedChangeListener(null)
            cbReasonCheck.isChecked = id != null && selected[id] == true
            // A reason with no id shows unchecked and gets no listener, so checking its box
            // records nothing in selected.
            if (id == null) return
            cbReasonCheck.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    selected[id] = true
                    onReasonSelected(id)
                } else {
                    selected.remove(id)
                    onReasonUnselected(id)
                }
            }
            root.setOnClickListener(DispatchingClickListener(this, 3))
        }
    }
}
