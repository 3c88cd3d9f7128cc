/*
 * Shows the refund methods as single-choice rows and builds a PostReturnModel for the chosen
 * method. setReturnMethods clears the choice. setPositionSelected creates a fresh model and
 * rebinds every row. For a bank transfer, the selected row shows account fields whose watchers
 * write straight into that model. validateAccountField tracks whether the account number and its
 * re-entry match. Both the model and the flag are public for the screen to read.
 */
package com.mobile.pomelo.ui.screens.returns.refundmethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.v1.presentation.databinding.ItemRefundMethodBinding

/**
 * The refund methods an order allows, one selectable row each. A bank transfer asks for the
 * account in its row; postReturnModel holds the selected method and what was typed.
 */
class RefundMethodsAdapter : RecyclerView.Adapter<RefundMethodsAdapter.ReturnMethodViewHolder>() {

    /**
     * Raw method keys; the row titles are derived from them in onBindViewHolder.
     */
    private var methods: List<String> = emptyList()
    private var positionSelected = RecyclerView.NO_POSITION

    /**
     * Null until a row is selected; each new selection replaces it, so bank details typed for the
     * earlier choice are discarded.
     */
    var postReturnModel: PostReturnModel? = null
        private set

    /** The re-entered account number matches the first one (always true for other methods). */
    var validateAccountField: Boolean = true
        private set

    class ReturnMethodViewHolder(val binding: ItemRefundMethodBinding) : RecyclerView.ViewHolder(binding.root)

    fun setReturnMethods(methods: List<String>) {
        this.methods = methods
        /**
         * New methods clear the earlier choice, since an old position may now stand for a
         * different method.
         */
        positionSelected = RecyclerView.NO_POSITION
        postReturnModel = null
        notifyDataSetChanged()
    }

    fun setPositionSelected(position: Int) {
        // NO_POSITION leaves the current choice and model as they are.
        if (position == RecyclerView.NO_POSITION) return
        positionSelected = position
        postReturnModel = PostReturnModel(refundType = methods[position])
        // Other methods need no account check, so they start valid; a bank transfer starts invalid
        // until the two numbers are typed and match.
        validateAccountField = methods[position] != BANK_TRANSFER
        // Rebinds every row so the previous row loses its check and bank fields and the new row
        // gains them.
        notifyDataSetChanged()
    }

    override fun getItemCount() = methods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReturnMethodViewHolder(
        ItemRefundMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ReturnMethodViewHolder, position: Int) {
        val method = methods[position]
        val selected = position == positionSelected
        with(holder.binding) {
            // "bank_transfer" becomes "Bank transfer": underscores turn into spaces and only the
            // first character is capitalised.
            tvTitle.text = method.replace('_', ' ').replaceFirstChar { it.uppercase() }
            ivCheck.isSelected = selected
            llMethod.setOnClickListener(ReturnMethodClickListener(this, this@RefundMethodsAdapter, holder, 0))
            val bankForm = selected && method == BANK_TRANSFER
            llBankInfoContainer.visibility = if (bankForm) View.VISIBLE else View.GONE
            if (bankForm) {
                // The setText calls below can fire watchers left on these fields by earlier binds,
                // and those watchers recompute validateAccountField; the value is saved here and
                // restored afterwards.
                val valid = validateAccountField
                tfBankFullName.editText.setText(postReturnModel?.bankAccountName)
                tfBankName.editText.setText(postReturnModel?.bankName)
                tfBankBranchNum.editText.setText(postReturnModel?.bankBranchNumber)
                tfBankAcctNum.editText.setText(postReturnModel?.bankAccountNumber)
                // The re-entry field is refilled only if the numbers matched, otherwise it starts
                // empty and must be typed again.
                tfReenterAcctNum.editText.setText(if (valid) postReturnModel?.bankAccountNumber else null)
                validateAccountField = valid
                // Each watcher writes into postReturnModel as it is when the text changes, which
                // is the model from the latest selection.
                tfBankFullName.afterTextChanged { postReturnModel?.bankAccountName = it }
                tfBankName.afterTextChanged { postReturnModel?.bankName = it }
                tfBankBranchNum.afterTextChanged { postReturnModel?.bankBranchNumber = it }
                tfBankAcctNum.afterTextChanged {
                    postReturnModel?.bankAccountNumber = it
                    // A change to either field compares the two: account "123" with re-entry "12"
                    // gives false, and typing "3" into the re-entry field makes it true.
                    validateAccountField = it == tfReenterAcctNum.editText.text.toString()
                }
                tfReenterAcctNum.afterTextChanged {
                    validateAccountField = it == postReturnModel?.bankAccountNumber
                }
            }
        }
    }

    companion object {
        private const val BANK_TRANSFER = "bank_transfer"
    }
}
