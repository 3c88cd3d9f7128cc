/*
 * Shows the try-then-buy conditions sheet from its arguments. newInstance packs the title,
 * conditions and terms flag into a bundle, and onCreateView reads them back, adding one inflated
 * row per condition under the title. The terms link calls whatever callback was set last.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.v1.presentation.databinding.CartTtbDepositBottomsheetBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemTtbDepositBottomsheetReasonBinding

/**
 * The conditions of a try-then-buy deposit or discount, one row each, under a title; with
 * showTC the terms link is shown and calls [callback].
 */
class TTBDepositBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null until set, and a tap on the link with no callback does nothing. It is held on this
     * instance only, not in the arguments.
     */
    var callback: (() -> Unit)? = null

    fun setTermsClickListener(listener: () -> Unit) {
        callback = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CartTtbDepositBottomsheetBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.ttbDepositTitle.text = args.getString(ARG_TITLE)
        // Each row is inflated straight into the container in list order; missing conditions add
        // no rows.
        args.getParcelableArrayList<CreditCondition>(ARG_CONDITIONS).orEmpty().forEach { condition ->
            ItemTtbDepositBottomsheetReasonBinding.inflate(inflater, binding.ttbDepositConditionContainer, true)
                .ttbBottomsheetReasonDesc.text = condition.description
        }
        // The link stays hidden unless showTC was true; an absent flag reads as false.
        binding.ttbDepositTc.isVisible = args.getBoolean(ARG_SHOW_TC)
        binding.ttbDepositTc.setOnClickListener { callback?.invoke() }
        return binding.root
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_CONDITIONS = "conditions"
        private const val ARG_SHOW_TC = "show_tc"

        fun newInstance(title: String, conditions: List<CreditCondition>, showTC: Boolean) =
            TTBDepositBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    // Copied into an ArrayList because the bundle stores parcelable lists only in
                    // that type.
                    putParcelableArrayList(ARG_CONDITIONS, ArrayList(conditions))
                    putBoolean(ARG_SHOW_TC, showTC)
                }
            }
    }
}
