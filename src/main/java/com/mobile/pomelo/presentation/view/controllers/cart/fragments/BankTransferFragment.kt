/*
 * Lets the user pick a bank for a bank-transfer payment method and returns the choice to whichever
 * fragment targeted this one. The PaymentMethod from newInstance goes to BankTransferPresenter in
 * onCreate; once the view exists the presenter is attached and drives the screen through the view
 * callbacks: listing banks, toggling a warning, enabling the confirm button, opening bank details
 * or reporting the selection. Results travel by calling the target's onActivityResult directly
 * with this fragment's targetRequestCode; the details screen reuses that code and targets this
 * fragment, so its success is caught here and forwarded.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.BankTransferPresenter
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.BankTransferAdapter
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.databinding.FragmentPaymentBankTransferBinding
import org.koin.android.ext.android.inject

class BankTransferFragment : PomeloBaseMvpFragment(), CartHostView.BankTransferView {
    val bankPresenter: BankTransferPresenter by inject()
    private var binding: FragmentPaymentBankTransferBinding by autoCleared()

    private lateinit var adapter: BankTransferAdapter

    companion object {
        @JvmStatic
        fun newInstance(paymentMethod: PaymentMethod) =
                BankTransferFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("EXTRA_PAYMENT", paymentMethod)
                    }
                }
    }

    override fun hideWarning() {
        binding.bankTransferWarning.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results carrying this fragment's own target request code are handled; that is the
        // same code handed to the details screen in showBankDetails.
        if (requestCode != targetRequestCode)
            return

        // Results other than RESULT_OK are ignored, so this bank list stays open.
        if (resultCode == Activity.RESULT_OK) {
            // Continue/dismiss the whole thing
            closeFragment()

            targetFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws when the arguments lack the payment method, which happens if the fragment is
        // built without newInstance.
        bankPresenter.paymentMethod = arguments?.getParcelable<PaymentMethod>("EXTRA_PAYMENT")
            ?: throw IllegalArgumentException("You must create this fragment with newInstance")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaymentBankTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with attachView in onViewCreated, so the presenter stops calling into this view
        // once its layout is torn down.
        bankPresenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bankPresenter.attachView(this)
        bankPresenter.presentBanks()
        // Line breaks are dropped for the toolbar title, so "Bank\nTransfer" becomes
        // "BankTransfer"; a null description gives a null title.
        val title = bankPresenter.paymentMethod.description1?.replace("\n", "")

        initToolbar(binding.toolbar, title, true)
    }

    override fun showBankDetails(paymentMethod: PaymentMethodDTO) {
        ManualBankTransferDetailsFragment.newInstance(paymentMethod).apply {
            setTargetFragment(this@BankTransferFragment, targetRequestCode)
        }.also {
            // The parent fragment is used when it implements FragmentNavigator, otherwise the
            // activity is tried; if neither does, no screen opens.
            val navigator = parentFragment.takeIf { it is FragmentNavigator } as? FragmentNavigator
                ?: activity.takeIf { it is FragmentNavigator } as? FragmentNavigator
            navigator?.openFragment(OpenFragmentEvent(it).setAddFragment(true))
        }
    }

    override fun showConfirmButton() {
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.isEnabled = true
        // A click does nothing when the adapter reports no selected bank.
        binding.btnAction.setOnClickListener { adapter?.getBankTransferSelected()?.let(bankPresenter::updateBankTransferPaymentSelected) }
    }

    override fun showPaymentMethods(banks: List<PaymentMethodDTO>) {
        // Only the first call builds the adapter; later lists are ignored while the RecyclerView
        // keeps it, and a recreated view starts without one.
        if (binding.bankRecyclerView.adapter == null) {
            adapter = BankTransferAdapter().apply {
                onPaymentSelected = bankPresenter::onPaymentClicked
                paymentMethods = banks
            }.also {
                binding.bankRecyclerView.adapter = it
            }
        }
    }

    override fun showSelectedPaymentMethod(paymentMethod: PaymentMethodDTO) {
        // The fragment closes first, then the target receives RESULT_OK with the chosen method
        // under "selectedPaymentMethod"; with no target fragment the selection goes nowhere.
        closeFragment()

        targetFragment?.apply {
            val requestCode = this@BankTransferFragment.targetRequestCode
            val resultCode = Activity.RESULT_OK

            Intent().apply {
                Bundle().apply {
                    putParcelable("selectedPaymentMethod", paymentMethod)
                }.also { putExtras(it) }
            }.also { onActivityResult(requestCode, resultCode, it) }
        }
    }

    override fun showWarning(text: String?) {
        binding.bankTransferWarning.visibility = View.VISIBLE
        binding.bankTransferWarning.text = text
    }
}
