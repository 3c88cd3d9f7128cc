/*
 * Shows the refund methods for the items being returned and sends the user's choice to a presenter
 * taken from the fragment's Koin scope. The items arrive through the arguments set by newInstance
 * and go to the presenter in onViewCreated. The presenter then drives the screen through the view
 * callbacks: loading state, the method list, errors, and moving on to the summary or confirmation
 * screen. The submit button reads the adapter's postReturnModel and checks it with isInsertAllData
 * before handing it to the presenter. The presenter is attached in onViewCreated and detached in
 * onDestroyView, which bounds when it can reach the binding.
 */
package com.mobile.pomelo.ui.screens.returns.refundmethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.domain.usecases.returns.ReturnDescriptionModel
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.returns.confirm.ReturnConfirmationFragment
import com.mobile.pomelo.ui.screens.returns.summary.RefundSummaryFragment
import com.mobile.pomelo.ui.screens.returns.summary.ReturnSaleSummaryData
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentRefundMethodsBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.getKoinScope
import kotlin.LazyThreadSafetyMode

class RefundMethodsFragment : BaseFragment() , RefundMethodsContract.View {

    /**
     * Resolved on first use. That first use is normally attachView in onViewCreated, and the same
     * instance serves every later call.
     */
    val presenter: RefundMethodsContract.Presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Falls back to an empty list when the arguments or the key are missing, so setReturnItems
     * never gets null.
     */
    private val returnItems by lazy {
        val loList = arguments?.getParcelableArrayList<ReturnableOrderModel.ReturnableOrderHolder>(RETURN_ITEM_LIST)
        loList ?: emptyList()
    }

    val refundMethodsAdapter by lazy {
        RefundMethodsAdapter()
    }

    private var binding by autoCleared<FragmentRefundMethodsBinding>()

    companion object {
        private const val RETURN_ITEM_LIST = "returnables"

        fun newInstance(listReturn:List<ReturnableOrderModel.ReturnableOrderHolder>): RefundMethodsFragment {
            return RefundMethodsFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because putParcelableArrayList only accepts
                    // ArrayList.
                    putParcelableArrayList(RETURN_ITEM_LIST, ArrayList(listReturn))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefundMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops the presenter from reaching the binding after the view is gone.
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before setReturnItems and presentReturnMethods, so any callback they trigger
        // finds the view attached.
        presenter.attachView(this)
        presenter.setReturnItems(returnItems)

        binding.toolbarTitle.text = resources.getString(R.string.REFUND_TYPE_LIKE)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        presenter.presentReturnMethods()
    }

    override fun showErrorMessage(msg: String?) {
        // Checks activity for null first, because requireActivity throws when the fragment is
        // detached; a finishing activity also gets no dialog.
        if (activity == null || requireActivity().isFinishing) return
        PomeloAlertDialog.showErrorDialogMessage(
            requireContext(), msg ?: resources.getString(R.string.error_something_wrong)
        )
    }

    override fun showLoading(isLoading: Boolean) {
        val bindingLoading = binding.loading
        // Starts the animation only while the container is hidden, so repeated true calls don't
        // restart it; false always hides it.
        if (isLoading && bindingLoading.clLoadingContainer.visibility == View.GONE) {
            bindingLoading.loadingView.playAnimation()
            bindingLoading.clLoadingContainer.visibility = View.VISIBLE
        } else if (!isLoading) {
            bindingLoading.loadingView.clearAnimation()
            bindingLoading.clLoadingContainer.visibility = View.GONE
        }
    }

    override fun showReturnPaymentMethods(listMethods: List<String>) {
        // Each call replaces the adapter's method list and the submit listener, so only the latest
        // list is used.
        binding.recyclerView.adapter = refundMethodsAdapter.apply {
            setReturnMethods(listMethods)
        }
        binding.btnSubmit.setOnClickListener {
            val postReturnModel = refundMethodsAdapter.postReturnModel
            // A null model passes the check, but the let below skips it, so the tap does nothing.
            if (isInsertAllData(postReturnModel)) {
                postReturnModel?.let { presenter.onContinueClicked(it) }
            } else {
                showErrorMessage(null)
            }
        }
    }

    override fun showSuccessfulReturn(returnDescriptionModel: ReturnDescriptionModel) {
        // Swaps the returns container to the confirmation screen built from the presenter's
        // result.
        ActivityUtils.replaceFragmentToActivity(
            requireActivity().supportFragmentManager,
            ReturnConfirmationFragment.newInstance(returnDescriptionModel),
            com.mobile.pomelo.v1.presentation.R.id.cl_returns_fragment_container,
            true,
            true
        )
    }

    override fun showSummary(returnSaleSummaryData: ReturnSaleSummaryData) {
        // Same container swap as above, this time to the refund summary.
        ActivityUtils.replaceFragmentToActivity(
            requireActivity().supportFragmentManager,
            RefundSummaryFragment.newInstance(returnSaleSummaryData),
            com.mobile.pomelo.v1.presentation.R.id.cl_returns_fragment_container,
            true,
            true
        )
    }
}

// Refunds other than bank transfer pass; a bank transfer passes once every bank detail is filled in.
internal fun isInsertAllData(model: PostReturnModel?): Boolean {
    if (model == null || model.refundType != "bank_transfer") return true
    // Example: a bank_transfer model with all fields filled except an empty bankBranchNumber
    // returns false, and the submit button then shows the generic error.
    return model.refundType == "bank_transfer" && (
        !model.bankAccountNumber.isNullOrEmpty() &&
            !model.bankName.isNullOrEmpty() &&
            !model.bankAccountName.isNullOrEmpty() &&
            !model.bankBranchNumber.isNullOrEmpty()
        )
}
