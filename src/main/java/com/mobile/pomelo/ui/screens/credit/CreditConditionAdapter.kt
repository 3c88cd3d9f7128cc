/*
 * Feeds credit conditions to a RecyclerView and chooses a compact layout when only one non-loyalty
 * condition is shown.
 */
package com.mobile.pomelo.ui.screens.credit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.v1.presentation.R
import kotlin.properties.Delegates

class CreditConditionAdapter(private val isLoyalty: Boolean) : RecyclerView.Adapter<CreditConditionViewHolder>() {

    /**
     * Every assignment, even of an equal list, triggers a full rebind.
     */
    var conditions: List<CreditCondition> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return conditions.size
    }

    override fun onBindViewHolder(holder: CreditConditionViewHolder, position: Int) {
        holder.bind(conditions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditConditionViewHolder {
        // Chosen from the count at holder creation: one condition with isLoyalty false gives the
        // single layout; two conditions, or loyalty, give the standard one.
        val layout = if (getItemCount() == SINGLE_ITEM && !isLoyalty) R.layout.item_credit_condition_single else R.layout.item_credit_condition
        return CreditConditionViewHolder.create(layout, parent)
    }

    companion object {
        const val SINGLE_ITEM = 1
    }
}
