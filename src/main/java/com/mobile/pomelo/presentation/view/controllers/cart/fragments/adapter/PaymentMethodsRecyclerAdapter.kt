/*
 * Shows payment methods as rows and tracks the tapped one by its position. Assigning
 * paymentMethods clears the selection and redraws every row. A tap on an enabled row moves the
 * selection, redraws the old and new rows so only one is marked, and then passes the method to
 * onPaymentMethodClicked. A row is enabled when its method is active or selectable; disabled rows
 * draw at 40% opacity and ignore taps.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.v1.presentation.databinding.ItemPartnerPaymentOptionBinding

/**
 * Payment methods, one row each (name, description, note); methods that can't be picked now are
 * dimmed and ignore taps. The tapped row stays marked.
 */
class PaymentMethodsRecyclerAdapter : RecyclerView.Adapter<PaymentMethodsRecyclerAdapter.Holder>() {

    var paymentMethods: List<PaymentMethod> = emptyList()
        set(value) {
            field = value
            // Positions refer to the old list, so each new list resets the selection.
            selectedPosition = RecyclerView.NO_POSITION
            notifyDataSetChanged()
        }
    var onPaymentMethodClicked: ((PaymentMethod) -> Unit)? = null
    var confirmPaymentSelected: (() -> Unit)? = null
    var ttbDepositClicked: (() -> Unit)? = null
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount() = paymentMethods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPartnerPaymentOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(paymentMethods[position], position)

    inner class Holder(private val binding: ItemPartnerPaymentOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(method: PaymentMethod, position: Int) {
            val enabled = method.isActive || method.isSelectable
            binding.textPaymentOptionTitle.text = method.description1
            // Shows description2 and note one per line, dropping nulls and blanks; if both are
            // empty, the text is empty.
            binding.textPaymentOptionDescription.text =
                listOfNotNull(method.description2, method.note).filter { it.isNotBlank() }.joinToString("\n")
            binding.textNewBadge.visibility = android.view.View.GONE
            binding.root.alpha = if (enabled) 1f else 0.4f
            binding.root.isSelected = position == selectedPosition
            binding.root.setOnClickListener {
                if (!enabled) return@setOnClickListener
                val previous = selectedPosition
                selectedPosition = bindingAdapterPosition
                // Redrawing both rows makes the previously picked row lose its selected state.
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                onPaymentMethodClicked?.invoke(method)
            }
        }
    }
}
