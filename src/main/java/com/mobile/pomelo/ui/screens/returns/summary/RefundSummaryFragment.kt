/*
 * Shows the refund summary for a return: refund amounts broken down by method, and a list of
 * returned products, both taken from the ReturnSaleSummaryData passed in the arguments. Each
 * breakdown row is shown only when its amount is non-null, and the store-credit row forwards taps
 * to the presenter. Submit sends the stored PostReturnModel to the presenter, which calls back
 * through the contract to show loading, errors, a credit info sheet or the confirmation screen.
 * The presenter is attached in onResume and detached in onDestroyView.
 */
package com.mobile.pomelo.ui.screens.returns.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.domain.usecases.returns.ReturnDescriptionModel
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoBottomSheetFragment
import com.mobile.pomelo.ui.screens.returns.confirm.ReturnConfirmationFragment
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.FragmentRefundSummaryBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import com.mobile.pomelo.resources.R as RString

class RefundSummaryFragment : BaseFragment(), RefundSummaryContract.View {

    /**
     * Resolved through Koin on first access.
     */
    val presenter: RefundSummaryContract.Presenter by inject()

    private var binding: FragmentRefundSummaryBinding by autoCleared()

    private val refundSummaryAdapter by lazy {
        RefundSummaryAdapter()
    }

    /**
     * Null when the fragment was not built through newInstance or the argument is absent. Every
     * use below is null-safe, so in that case no amount rows or products appear and submit does
     * nothing.
     */
    val refundSaleSummary: ReturnSaleSummaryData? by lazy {
        arguments?.getParcelable(KEY_REFUND_SALE_SUMMARY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefundSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Presenter callbacks reach this view only from the first resume onward, and it is
        // detached in onDestroyView rather than onPause.
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        val refundSummary = refundSaleSummary?.refundSalesSummaryResponseModel

        with(binding.refundSummaryLayout) {

            // Every amount row follows one rule: when its string is non-null, the label and value
            // are shown with that text; otherwise both are hidden. An empty string still counts as
            // present.
            if (refundSummary?.bankTransfer != null) {
                refundBankTransferItem.visibility = View.VISIBLE
                refundBankTransferValue.visibility = View.VISIBLE
                refundBankTransferValue.text = refundSummary.bankTransfer

            } else {
                refundBankTransferItem.visibility = View.GONE
                refundBankTransferValue.visibility = View.GONE
            }

            if (refundSummary?.creditCard != null) {
                refundCreditCardItem.visibility = View.VISIBLE
                refundCreditCardValue.visibility = View.VISIBLE
                refundCreditCardValue.text = refundSummary.creditCard

            } else {
                refundCreditCardItem.visibility = View.GONE
                refundCreditCardValue.visibility = View.GONE
            }

            if (refundSummary?.storeCredit != null) {
                refundCreditIcon.visibility = View.VISIBLE
                refundCreditItem.visibility = View.VISIBLE
                refundCreditValue.visibility = View.VISIBLE
                refundCreditValue.text = refundSummary.storeCredit

                // Both the icon and the label open the credit info sheet through the presenter's
                // onCreditClicked.
                refundCreditIcon.setOnClickListener {
                    presenter.onCreditClicked()
                }

                refundCreditItem.setOnClickListener {
                    presenter.onCreditClicked()
                }

            } else {
                refundCreditIcon.visibility = View.GONE
                refundCreditItem.visibility = View.GONE
                refundCreditValue.visibility = View.GONE
            }

            if (refundSummary?.totalRefund != null) {
                refundTotalItem.visibility = View.VISIBLE
                refundTotalValue.visibility = View.VISIBLE
                refundTotalValue.text = refundSummary.totalRefund

            } else {
                refundTotalItem.visibility = View.GONE
                refundTotalValue.visibility = View.GONE

            }

            if (refundSummary?.hoolah != null) {
                refundHoolahItem.visibility = View.VISIBLE
                hoolahInstallmentValue.visibility = View.VISIBLE
                refundHoolahSummaryDescription.visibility = View.VISIBLE
                refundHoolahSummaryDescription.text =
                    context?.resources?.getString(RString.string.refund_hoolah_summary_description)
                hoolahInstallmentValue.text = refundSummary.hoolah
            }

        }



        with(binding) {

            btnSubmit.setOnClickListener {
                // Submits only when a PostReturnModel was supplied; otherwise the tap has no
                // effect.
                val refundSaleSummary = refundSaleSummary
                val req = refundSaleSummary?.postReturnModel
                if (req != null) {
                    presenter.onSubmitClicked(req)
                }
            }

            with(recyclerView) {
                with(refundSummaryAdapter) {
                    // The list is set before the adapter is assigned below, so the RecyclerView
                    // reads the full list when it attaches, with no separate notify.
                    returnItems = refundSaleSummary?.refundSalesSummaryResponseModel?.products
                        ?: emptyList()

                }
                adapter = refundSummaryAdapter
            }
        }
    }

    override fun showLoading(isLoading: Boolean) {
        with(binding.loading) {
            // The visibility check stops repeated true calls from restarting the animation, while
            // a false call always stops it and hides the overlay.
            if (isLoading && clLoadingContainer.visibility == View.GONE) {
                loadingView.playAnimation()
                clLoadingContainer.visibility = View.VISIBLE
            } else if (!isLoading) {
                loadingView.clearAnimation()
                clLoadingContainer.visibility = View.GONE
            }
        }
    }

    override fun showErrorMessage(msg: String?) {

        // Skips the dialog when the fragment has no activity or the activity is finishing. A null
        // message falls back to the generic error string.
        if (activity != null && activity?.isFinishing == false) {
            PomeloAlertDialog(requireContext())
                .withTitle()
                .withMessage(msg ?: resources.getString(RString.string.error_something_wrong))
                .withPositiveButton()
                .show()
        }
    }

    override fun showCreditInfo() {
        // Shown on the child fragment manager and tagged with the bottom sheet's class name.
        CreditInfoBottomSheetFragment.newInstance(
            getString(RString.string.credit_info_title_return),
            getString(RString.string.credit_info_subtitle_return)
        ).show(childFragmentManager, CreditInfoBottomSheetFragment::class.java.name)
    }

    override fun showSuccessfulReturn(returnDescriptionModel: ReturnDescriptionModel) {

        // Replaces the activity's returns container with the confirmation screen built from the
        // presenter's result.
        ActivityUtils.replaceFragmentToActivity(
            requireActivity().supportFragmentManager,
            ReturnConfirmationFragment.newInstance(returnDescriptionModel),
            R.id.cl_returns_fragment_container,
            true,
            true
        )
    }

    companion object {
        /**
         * refundSaleSummary reads the same key, so the two must stay in step.
         */
        private const val KEY_REFUND_SALE_SUMMARY = "refund_sale_summary"

        fun newInstance(returnSaleSummaryData: ReturnSaleSummaryData): RefundSummaryFragment {
            val fragment = RefundSummaryFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_REFUND_SALE_SUMMARY, returnSaleSummaryData)
            }
            return fragment
        }
    }
}
