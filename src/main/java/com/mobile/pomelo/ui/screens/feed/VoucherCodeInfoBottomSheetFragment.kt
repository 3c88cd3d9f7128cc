/*
 * Bottom sheet that explains a voucher code's state after it is copied or applied. newInstance
 * stores three flags in the arguments bundle. onViewCreated reads them back, treating a missing
 * flag as false, and picks the title, both subtitles and whether the CTA is visible. The CTA only
 * dismisses the sheet.
 */
package com.mobile.pomelo.ui.screens.feed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.FragmentVoucherCodeInfoBinding

class VoucherCodeInfoBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var binding: FragmentVoucherCodeInfoBinding by autoCleared()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with the theme returned by getTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVoucherCodeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isApply = arguments?.getBoolean(IS_APPLIED_ARG, false) ?: false
        val isExistingVoucher = arguments?.getBoolean(IS_EXISTING_ARG, false) ?: false
        val isAnotherVoucherApplied = arguments?.getBoolean(IS_ANOTHER_VOUCHER_ARG, false) ?: false

        // Precedence is existing, then another voucher, then apply, then copied. With both isApply
        // and isAnotherVoucherApplied true, the title shows the copied text and the subtitle shows
        // the another-voucher text.
        binding.title.setText(
            when {
                isExistingVoucher -> R.string.voucher_info_title_applied
                isAnotherVoucherApplied -> R.string.voucher_info_title_copied
                isApply -> R.string.voucher_info_title_apply
                else -> R.string.voucher_info_title_copied
            }
        )
        binding.subtitle.setText(
            when {
                isExistingVoucher -> R.string.voucher_info_subtitle_applied
                isAnotherVoucherApplied -> R.string.voucher_info_subtitle_another_voucher
                isApply -> R.string.voucher_info_subtitle_apply
                else -> R.string.voucher_info_subtitle_copied
            }
        )
        // The text picked here matters only when subtitle2 is visible, as set below.
        binding.subtitle2.setText(
            if (isAnotherVoucherApplied) {
                R.string.voucher_info_subtitle_2_another_voucher
            } else {
                R.string.voucher_info_subtitle_2_copied
            }
        )
        // Cases: copy only shows subtitle2 without a CTA, apply shows the CTA without subtitle2,
        // and another voucher applied shows both. Existing plus apply hides subtitle2 and shows
        // the CTA.
        binding.subtitle2.visible(!isApply || isAnotherVoucherApplied)

        binding.cta.setOnClickListener {
            // dismissAllowingStateLoss dismisses the sheet without throwing if the state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        binding.cta.visible(isApply || isAnotherVoucherApplied)
    }

    companion object {

        private const val IS_APPLIED_ARG = "is_applied"
        private const val IS_EXISTING_ARG = "is_existing"
        private const val IS_ANOTHER_VOUCHER_ARG = "is_another_voucher"

        /**
         * With every default left false, the sheet shows the copied texts, shows subtitle2 and
         * hides the CTA.
         */
        fun newInstance(
            isApplied: Boolean = false,
            isExistingVoucher: Boolean = false,
            isAnotherVoucherApplied: Boolean = false
        ): VoucherCodeInfoBottomSheetFragment {
            return VoucherCodeInfoBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_APPLIED_ARG, isApplied)
                    putBoolean(IS_EXISTING_ARG, isExistingVoucher)
                    putBoolean(IS_ANOTHER_VOUCHER_ARG, isAnotherVoucherApplied)
                }
            }
        }
    }
}
