/*
 * Shows cart vouchers in a bottom sheet dialog and reports the chosen voucher code when the sheet
 * closes. The caller supplies the selected code and voucher list as arguments and registers a
 * listener through setOnDissMissHandler. onViewCreated attaches the presenter, builds the adapter
 * and hands the list to the presenter, which calls back into renderListVoucher,
 * showBottomAppliedVoucher and showTermsAndCondition. selectedVoucher is the shared state: it is
 * replaced on each apply and passed to the listener in onDismiss.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.vouchersection

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.presentation.utils.dpToPx
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentCartVoucherSectionBottomSheetBinding
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope

class CartVoucherSectionBottomSheetFragment : BottomSheetDialogFragment(), AndroidScopeComponent,
    CartVoucherSectionBottomSheetContract.View {

    override val scope: Scope by fragmentScope()
    val presenter: CartVoucherSectionBottomSheetContract.Presenter by inject()

    /**
     * Starts from the KEY_VOCUHER_SELECTED argument, is replaced by showBottomAppliedVoucher, and
     * is the value onDismiss reports.
     */
    private var selectedVoucher: String? = null
    private var adapter: CartVoucherSectionAdapter? = null
    private var dismissListener: OnSheetDissMissEventListner? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Reads the voucher list argument once, on first access; it yields null when no arguments or
     * no list were set.
     */
    private val voucherListLazy = lazy {
        arguments?.getParcelableArrayList<VouchersListModel>(KEY_VOUCHERS_LIST_MODEL)
    }

    private var binding by autoCleared<FragmentCartVoucherSectionBottomSheetBinding>()

    override fun getTheme(): Int = R.style.AppVoucherPDPBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedVoucher = it.getString(KEY_VOCUHER_SELECTED)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener(this, this@CartVoucherSectionBottomSheetFragment))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCartVoucherSectionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the latest applied code, or null if there was no argument and nothing was
        // applied.
        dismissListener?.onDissmiss(selectedVoucher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // The behaviour is looked up on the parent container that the dialog wraps around this
        // view; renderListVoucher later sets its peek height.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View).apply {
            addBottomSheetCallback(bottomSheetCallback)
        }
        adapter = CartVoucherSectionAdapter().apply {
            this.selectedVoucher = this@CartVoucherSectionBottomSheetFragment.selectedVoucher.toString()
            onVoucherApplyClick = {
                presenter.onItemVoucherApplyClick(it)
            }
            onClickTermsAndCondition = {
                presenter.onClickTermsAndCondition(it)
            }
        }

        with(binding.rvVoucherSection) {
            adapter = this@CartVoucherSectionBottomSheetFragment.adapter?.apply {
                this.selectedVoucher = this@CartVoucherSectionBottomSheetFragment.selectedVoucher.toString()
                // Starts empty until the presenter supplies data.
                dataSource = arrayListOf()
            }
            layoutManager = LinearLayoutManager(requireActivity())
        }
        binding.ivCollapseBottomSheet.setOnClickListener {
            dialog?.dismiss()
        }

        // Posted, so the list reaches the presenter after onViewCreated returns. A missing
        // argument becomes an empty list, which shows the empty layout.
        view.post {
            val model = voucherListLazy.value ?: arrayListOf()
            presenter.setVoucherData(model)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun renderListVoucher(vouchers: List<VouchersListModel>) {
        // An empty list shows the empty state and leaves the peek height unchanged. Any other list
        // replaces the adapter data and resizes the sheet.
        when {
            vouchers.isEmpty() -> {
                binding.rvVoucherSection.visibility = View.GONE
                binding.layoutEmptyVoucher.root.visibility = View.VISIBLE
            }
            else -> {
                adapter?.run {
                    dataSource = vouchers
                    notifyDataSetChanged()
                }
                binding.rvVoucherSection.visibility = View.VISIBLE
                binding.layoutEmptyVoucher.root.visibility = View.GONE

                val size = vouchers.size
                // Peek height in dp before conversion: 3 or more items use 450. Fewer items use
                // items × 138 plus 119, so 1 item gives 257 and 2 items give 395.
                bottomSheetBehavior?.peekHeight = if (size >= 3) {
                    requireContext().dpToPx(450f) // Fixed height for 3 or more items
                } else {
                    requireContext().dpToPx((size * VOUCHER_ITEM_HEIGHT) + SHEET_HEIGHT_EMPTY)
                }
            }
        }

    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        // On each state change, compares the collapsed header's screen y with the top of the
        // window's visible frame.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val location = IntArray(2)
            binding.layoutHeaderCollapsed.getLocationOnScreen(location)

            val offsetFromScreenTop = location[1]
            val frame = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(frame)

            // Equal values mean the sheet has reached the top, so the full-screen header replaces
            // the collapsed one. Any other position restores the collapsed header.
            if (frame.top == offsetFromScreenTop) {
                //Top reached
                with(binding) {
                    clFullScreenBottomSheetHeader.visibility = View.VISIBLE
                    layoutHeaderCollapsed.visibility = View.GONE
                }


            } else {
                with(binding) {
                    clFullScreenBottomSheetHeader.visibility = View.GONE
                    layoutHeaderCollapsed.visibility = View.VISIBLE
                }

            }

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

    }

    /**
     * Holds a single listener, and a later call replaces the earlier one.
     */
    fun setOnDissMissHandler(eventListner: OnSheetDissMissEventListner) {
        this.dismissListener = eventListner
    }

    /**
     * Updates both the value reported on dismiss and the adapter's highlighted code. The presenter
     * then re-renders the list so the change shows.
     */
    override fun showBottomAppliedVoucher(v: String?) {
        this.selectedVoucher = v
        adapter?.selectedVoucher = v.toString()
    }

    /**
     * Opens the terms page with a fade transition, and does nothing when the fragment has no
     * context.
     */
    override fun showTermsAndCondition(details: String?) {
        context?.let {
            startActivity(
                PrivacyTermsWebViewActivity.getIntent(
                    it,
                    PrivacyTermsWebViewActivity.UrlType.TERMS,
                    details
                )
            )
            activity?.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }


    interface OnSheetDissMissEventListner {
        fun onDissmiss(vochuer: String?)
    }

    companion object {

        /**
         * Sizes in dp used by renderListVoucher: this base height is added to VOUCHER_ITEM_HEIGHT
         * per item.
         */
        const val SHEET_HEIGHT_EMPTY = 119f

        const val BEGIN_CUT_FROM_ITEM = 3
        const val VOUCHER_ITEM_HEIGHT = 138f
        const val VOUCHER_ITEM_CUT_HEIGHT = 55f

        const val KEY_VOCUHER_SELECTED = "KEY_VOUCHER_SELECTED"
        const val KEY_VOUCHERS_LIST_MODEL = "KEY_VOUCHERS_LIST_MODEL"

        /**
         * Creates the fragment without arguments. Callers must set both KEY arguments, otherwise
         * the list is empty and no voucher starts selected.
         */
        fun newInstance(
        ): CartVoucherSectionBottomSheetFragment {
            return CartVoucherSectionBottomSheetFragment()
        }


    }


}
