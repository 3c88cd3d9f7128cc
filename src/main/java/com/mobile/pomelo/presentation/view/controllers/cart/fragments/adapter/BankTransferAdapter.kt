/*
 * Shows payment methods as rows with a radio button and keeps at most one of them selected, stored
 * as a row index. Tapping a row stores that row's adapter position in positionSelected, whose
 * setter redraws the old and new rows so only the tapped radio appears checked, and then fires
 * onPaymentSelected. Callers read the choice through getBankTransferSelected, which looks the
 * stored index up in the current list. Assigning a new list resets the index first, so it never
 * points into a list it was not taken from.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.presentation.view.controllers.common.Extensions
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.BankTransferItemBinding

class BankTransferAdapter : RecyclerView.Adapter<BankTransferAdapter.Holder>() {

    /**
     * Assigning a new list clears the selection and redraws every row at once.
     */
    var paymentMethods: List<PaymentMethodDTO> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // The reset runs before the new list is stored, so the old row is notified while the
            // old list is still in place; the full refresh that follows then redraws everything.
            positionSelected = null
            field = value
            notifyDataSetChanged()
        }

    // Refreshes both the previously and the newly selected rows
    private var positionSelected: Int? = null
        set(value) {
            val previous = field
            field = value
            if (previous != null) {
                notifyItemChanged(previous)
            }
            if (value != null) {
                notifyItemChanged(value)
            }
        }

    /**
     * The callback carries no argument, so listeners read the chosen method through
     * getBankTransferSelected.
     */
    var onPaymentSelected: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankTransferAdapter.Holder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.bank_transfer_item, parent, false)
        return Holder(itemView)
    }


    override fun onBindViewHolder(holder: BankTransferAdapter.Holder, position: Int) {
        holder.bind(paymentMethods[position])
    }

    override fun getItemCount(): Int = paymentMethods.size

    /**
     * Returns null when no row has been tapped since the last list assignment; otherwise it
     * returns the entry at the stored index in the current list.
     */
    fun getBankTransferSelected(): PaymentMethodDTO? = positionSelected?.let { paymentMethods[it] }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

        val binding: BankTransferItemBinding = BankTransferItemBinding.bind(view)

        fun bind(paymentMethod: PaymentMethodDTO) {
            with(binding) {
                with(Extensions) {
                    bankIcon.setPaymentMethodIcon(paymentMethod)
                }
                // Rows redrawn by the selection setter come back through here, so each radio
                // button is recomputed against the stored index.
                rb.isChecked = positionSelected == adapterPosition
                bankName.text = paymentMethod.desc1

                // Holders are recycled, so the description is hidden first; a method whose desc2
                // is null or "" then never shows text left over from an earlier row.
                tvDescription.visibility = View.GONE
                paymentMethod.desc2?.takeIf { it.isNotEmpty() }?.let {
                    tvDescription.visibility = View.VISIBLE
                    tvDescription.text = paymentMethod.desc2
                }

                // The placeholder view is shown exactly when the description is hidden, so each
                // row shows one of the two.
                subtitleGoneView.visibility =
                    if (tvDescription.visibility != View.GONE) View.GONE else View.VISIBLE

                root.setOnClickListener {
                    // adapterPosition is read when the tap happens, not when the row is bound, so
                    // the index stays correct after rows move.
                    positionSelected = adapterPosition
                    onPaymentSelected?.invoke()
                }
            }

        }

    }
}
