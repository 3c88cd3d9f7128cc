/*
 * Binds one credit condition to a row through view binding, showing its description and an icon
 * only when one is given.
 */
package com.mobile.pomelo.ui.screens.credit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.ItemCreditConditionBinding

class CreditConditionViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    /**
     * Both adapter layouts are bound with this binding, so each must contain the icon and
     * description views or bind fails.
     */
    val itemBinding = ItemCreditConditionBinding.bind(root)

    fun bind(condition: CreditCondition) {
        itemBinding.apply {
            when {
                // Null and "" both hide the icon.
                condition.icon.isNullOrEmpty() -> icon.visibility = View.GONE
                else -> {
                    icon.visibility = View.VISIBLE
                    // orEmpty only satisfies the nullable type; the branch already excludes null.
                    icon.load(condition.icon.orEmpty())
                }
            }
            description.text = condition.description
        }
    }

    companion object {
        fun create(layoutId: Int, parent: ViewGroup): CreditConditionViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return CreditConditionViewHolder(view)
        }
    }
}
