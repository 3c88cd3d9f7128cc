/*
 * Screen where the user picks a reason for each returned item before moving on to refund methods.
 * Items arrive as a parcelled list in the arguments. onViewCreated attaches the injected presenter
 * and starts the reason fetch, and the presenter then calls back into the show methods. The
 * adapter gets the items, the reasons and callbacks bound to the presenter. Both the continue
 * button and the acceptance-dialog result open RefundMethodsFragment with the adapter's current
 * items.
 */
package com.mobile.pomelo.ui.screens.returns.reasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.returns.ReturnReasonModel
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoBottomSheetFragment
import com.mobile.pomelo.ui.screens.returns.refundmethods.RefundMethodsFragment
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.setPomeloFragmentResultListener
import com.mobile.pomelo.v1.presentation.R.id as ViewIds
import com.mobile.pomelo.v1.presentation.databinding.FragmentReturnReasonsBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class ReturnReasonsFragment :
    BaseFragment(),
    ReturnReasonsContract.View {
    private var binding: FragmentReturnReasonsBinding by autoCleared()
    private val argsMapper: ReturnReasonsFragmentArgsMapper by inject()
    val presenter: ReturnReasonsContract.Presenter by inject()
    /**
     * Read lazily from the arguments written by newInstance; falls back to an empty list when the
     * arguments or the list are missing.
     */
    private val returnItems: List<ReturnableOrderHolder> by lazy {
        arguments?.getParcelableArrayList<ReturnableOrderHolder>(ITEMS_BUNDLE_KEY)
            ?.toList()
            ?.onEach { argsMapper.mapReturnableOrderHolder(it) }
            ?: emptyList()
    }

    private val returnReasonsAdapter: ReturnReasonsAdapter by lazy {
        ReturnReasonsAdapter()
    }

    companion object {
        private const val ITEMS_BUNDLE_KEY = "returns"
        private const val REQUEST_KEY_ACCEPTANCE_DIALOG = "request_key_return_acceptance_dialog"
        /**
         * The list is copied into an ArrayList because the Bundle parcelable-list API takes
         * ArrayList, and it is stored under ITEMS_BUNDLE_KEY.
         */
        fun newInstance(returnItems: List<ReturnableOrderHolder>): ReturnReasonsFragment {
            return ReturnReasonsFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList(ITEMS_BUNDLE_KEY, ArrayList(returnItems))
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance; a result under this key leads to refund methods
        // with the adapter's items, the same target the continue button opens.
        setPomeloFragmentResultListener(REQUEST_KEY_ACCEPTANCE_DIALOG, {
            openFragment(RefundMethodsFragment.newInstance(returnReasonsAdapter.returnItems))
        })
    }

    private fun openFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        ActivityUtils.replaceFragmentToActivity(
            fragmentManager,
            fragment,
            ViewIds.cl_returns_fragment_container,
            true,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReturnReasonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching clears the presenter's subscriptions, so a fetch still running cannot call
        // show methods after the view is gone.
        presenter.detachView()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach before fetchReturnReasons: the presenter reaches the view only through its
        // nullable viewRef, so loading and result callbacks need it set first.
        presenter.attachView(this)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        presenter.fetchReturnReasons()
    }

    override fun showCreateButtonStatus(isEnable: Boolean) {
        binding.btnContinue.isEnabled = isEnable
    }

    override fun showErrorMsg(msg: String) {
        // The null check comes first because requireActivity throws when the fragment is not
        // attached.
        if (activity != null && !requireActivity().isFinishing) {
            PomeloAlertDialog(requireContext())
                .withTitle()
                .withMessage(msg)
                .withPositiveButton()
                .show()
        }
    }

    override fun showLoading(isLoading: Boolean) {
        binding.loading.apply {
            // Starts the animation only while the overlay is hidden, so repeated true calls do not
            // restart it; false always stops and hides it.
            if (isLoading && clLoadingContainer.visibility == View.GONE) {
                loadingView.playAnimation()
                clLoadingContainer.visibility = View.VISIBLE
            } else if (!isLoading) {
                loadingView.clearAnimation()
                clLoadingContainer.visibility = View.GONE
            }
        }
    }

    override fun showReturnItemWithReasonSelector(reasons: Map<String, List<ReturnReasonModel.Reason>>) {
        binding.recyclerView.apply {
            returnReasonsAdapter.returnItems = returnItems
            returnReasonsAdapter.reasons = reasons
            // The order id comes from the first item, so at least one return item is required;
            // first() throws on an empty list.
            returnReasonsAdapter.orderId = returnReasonsAdapter.returnItems.first().idOrder
            // Adapter selections go through the presenter back to showCreateButtonStatus, and
            // store-credit taps go through the presenter to showStoreCreditDialog.
            returnReasonsAdapter.enableActionButton = presenter::enableCreateReturnButton
            returnReasonsAdapter.presentStoreCreditDialog = presenter::presentStoreCreditDialog
            returnReasonsAdapter.notifyDataSetChanged()
            adapter = returnReasonsAdapter
        }
        binding.btnContinue.apply {
            setOnClickListener {
                openFragment(RefundMethodsFragment.newInstance(returnReasonsAdapter.returnItems))
            }
            // Disabled on every call; only the adapter's enableActionButton callback can turn it
            // on.
            isEnabled = false
        }
    }

    override fun showStoreCreditDialog() {
        if (activity != null && !requireActivity().isFinishing) {
            CreditInfoBottomSheetFragment.newInstance(
                getString(R.string.credit_info_title_return),
                getString(R.string.credit_info_subtitle_return)
            )
                .show(parentFragmentManager, CreditInfoBottomSheetFragment::class.java.name)
        }
    }
}
