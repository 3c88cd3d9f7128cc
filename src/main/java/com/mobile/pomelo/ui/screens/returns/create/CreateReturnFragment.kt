/*
 * Shows the returnable items passed in its arguments as a selectable list and lets the user
 * continue with the chosen ones. Once the view exists it attaches the presenter, which works out
 * header positions and calls showReturnableOrders. The adapter then reports taps through presenter
 * function references. The presenter answers by toggling the continue button or opening the credit
 * sheet.
 */
package com.mobile.pomelo.ui.screens.returns.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoBottomSheetFragment
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentCreateReturnBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class CreateReturnFragment : BaseFragment(), CreateReturnContract.View {

    val presenter: CreateReturnContract.Presenter by inject()
    val createReturnAdapter: CreateReturnAdapter by inject()
    /**
     * Read once on first access from the bundle built by newInstance; a missing bundle or list
     * yields an empty list, so the screen shows no items instead of failing.
     */
    private val returnItems: List<ReturnableOrderHolder> by lazy {
        arguments?.getParcelableArrayList<ReturnableOrderHolder>(RETURNABLE_ITEMS_ARG)?.toMutableList()
            ?: emptyList()
    }

    private var binding: FragmentCreateReturnBinding by autoCleared()

    companion object {
        const val RETURNABLE_ITEMS_ARG = "returnableItemsList"

        // The list is copied into an ArrayList because a bundle stores parcelable lists only as
        // that type.
        fun newInstance(returnableOrders: List<ReturnableOrderHolder>) = CreateReturnFragment().apply {
            val argumentsBundle = Bundle()
            argumentsBundle.putParcelableArrayList(
                RETURNABLE_ITEMS_ARG,
                ArrayList(returnableOrders)
            )
            arguments = argumentsBundle
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateReturnBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Detaching before the base teardown means later presenter calls find no view to update.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        binding.toolbarTitle.text = resources.getString(R.string.select_items_for_return)
        binding.toolbar.setNavigationOnClickListener(CreateReturnClickListener(this, 1))
        // Starts from whatever selection the injected adapter already holds before the list is
        // bound.
        binding.btnContinue.isEnabled = createReturnAdapter.selectedSet.isNotEmpty()
        binding.btnContinue.setOnClickListener(CreateReturnClickListener(this))
        presenter.presentOrderDetails(returnItems)
    }

    override fun showCreateButtonStatus(isEnable: Boolean) {
        binding.btnContinue.isEnabled = isEnable
    }


    override fun showReturnableOrders(details: List<ReturnableOrderHolder>, headerSection: MutableMap<Int, String>) {
        val itemsRecycler = binding.recyclerView
        createReturnAdapter.headerSection = headerSection
        createReturnAdapter.returnItems = details
        // The adapter calls these presenter functions, which route back to showStoreCreditDialog
        // and showCreateButtonStatus on this fragment.
        createReturnAdapter.presentStoreCreditDialog = presenter::presentStoreCreditDialog
        createReturnAdapter.enableActionButton = presenter::enableCreateReturnButton
        createReturnAdapter.notifyDataSetChanged()
        itemsRecycler.adapter = createReturnAdapter
    }

    override fun showStoreCreditDialog() {
        // Skips the sheet when the fragment has no activity, where requireActivity would throw, or
        // when that activity is finishing.
        if (activity != null && !requireActivity().isFinishing)
            CreditInfoBottomSheetFragment.newInstance(
                getString(R.string.credit_info_title_return),
                getString(R.string.credit_info_subtitle_return)
            ).show(
                parentFragmentManager, CreditInfoBottomSheetFragment::class.java.name
            )
    }
}
