/*
 * Renders one credit log row in a RecyclerView. create inflates the item layout and wraps it in a
 * holder, and bind writes the date, type, amount and description, with their colors, from a
 * CreditLog. Holders are recycled, so bind sets every text, every color and the description
 * visibility on each call. This stops values from an earlier row from lingering.
 */
package com.mobile.pomelo.ui.screens.credit

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ToStringHelper
import com.mobile.pomelo.v1.presentation.databinding.ItemCreditLogBinding

class CreditLogViewHolder(private val localeManager: LocaleManager, root: View) :
    RecyclerView.ViewHolder(root) {

    /**
     * Bound once per holder from the inflated root; bind only writes through it.
     */
    val itemBinding: ItemCreditLogBinding = ItemCreditLogBinding.bind(root)

    companion object {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        fun create(parent: ViewGroup, localeManager: LocaleManager): CreditLogViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    com.mobile.pomelo.v1.presentation.R.layout.item_credit_log,
                    parent,
                    false
                )
            return CreditLogViewHolder(localeManager, view)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(log: CreditLog) {
        itemBinding.creditLogDate.text = localeManager.convertLongDateToShortIso(log.transactionDetails?.date)
        itemBinding.creditLogType.text = log.transactionDetails?.type
        // Primary color for type and description, and the amount's fallback when credits or its
        // color is null. A non-null color string goes through Color.parseColor, which throws on a
        // format it cannot read.
        val color = ContextCompat.getColor(itemView.context, R.color.pml_primary)
        itemBinding.creditLogType.setTextColor(color)
        itemBinding.creditLogDescription.setTextColor(color)
        itemBinding.creditLogAmount.setTextColor(log.credits?.color?.let { Color.parseColor(it) } ?: color)
        itemBinding.creditLogAmount.text = log.credits?.valueFormattedWithSign
        // Runs after the default colors, so a "pending" log recolors all three views and overrides
        // any server color on the amount.
        if (log.transactionType == "pending") {
            val pendingColor = ContextCompat.getColor(itemView.context, R.color.pml_secondary_dark)
            itemBinding.creditLogType.setTextColor(pendingColor)
            itemBinding.creditLogDescription.setTextColor(pendingColor)
            itemBinding.creditLogAmount.setTextColor(pendingColor)
        }

        // A null or blank store name is kept as it is; otherwise "@" and the name are passed to
        // ToStringHelper.concat.
        var description: String? =
            if (log.transactionDetails?.storeName.isNullOrBlank()) {
                log.transactionDetails?.storeName
            } else {
                ToStringHelper.concat("@", log.transactionDetails?.storeName)
            }

        // A non-blank order reference takes precedence over the store name
        if (!log.transactionDetails?.orderReference.isNullOrBlank()) {
            description = log.transactionDetails?.orderReference
        }

        val customDescription: String? = log.transactionDetails?.details

        // Prefers the order reference or store name, then details. For example, with no store or
        // reference but details "x", the row shows "x". With neither, INVISIBLE hides the text but
        // keeps its space in the row.
        when {
            !description.isNullOrEmpty() -> {
                itemBinding.creditLogDescription.visibility = View.VISIBLE
                itemBinding.creditLogDescription.text = description
            }
            !customDescription.isNullOrEmpty() -> {
                itemBinding.creditLogDescription.visibility = View.VISIBLE
                itemBinding.creditLogDescription.text = customDescription
            }
            else -> itemBinding.creditLogDescription.visibility = View.INVISIBLE
        }
    }
}
