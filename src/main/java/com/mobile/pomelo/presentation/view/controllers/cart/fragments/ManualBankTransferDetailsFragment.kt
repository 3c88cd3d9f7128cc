/*
 * Shows the account number, holder and branch of a manual bank transfer payment method, and
 * returns that method to the fragment that opened it once the user confirms. newInstance stores
 * the method as a parcelable argument, and onCreate reads it into the presenter. The presenter
 * therefore already holds it when onViewCreated attaches the view and calls presentBank. The
 * presenter drives the screen through the two view callbacks, and it is detached in onDestroyView
 * before the base class tears down.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.orderhistory.BankAccount
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.ManualBankTransferDetailsPresenter
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentManualBankTransferDetailsBinding
import org.koin.android.ext.android.getKoinScope

@StabilityInferred(parameters = 0)
class ManualBankTransferDetailsFragment : PomeloBaseMvpFragment(), CartHostView.ManualBankTransferDetailsView {

    /**
     * Resolved from the Koin scope on first access, which is onCreate, so every later lifecycle
     * call uses that same presenter instance.
     */
    val bankPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<ManualBankTransferDetailsPresenter>() }
    private var binding: FragmentManualBankTransferDetailsBinding by autoCleared()

    companion object {
        @JvmStatic
        fun newInstance(payment: PaymentMethodDTO): ManualBankTransferDetailsFragment {
            val fragment = ManualBankTransferDetailsFragment()
            val args = Bundle()
            // This key must match the one read in onCreate; a fragment built without the argument
            // throws there.
            args.putParcelable("EXTRA_PAYMENT", payment)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, ahead of onViewCreated, so the payment method is known before
        // presentBank runs.
        bankPresenter.paymentMethod =
            arguments?.getParcelable<PaymentMethodDTO>("EXTRA_PAYMENT")
                ?: throw IllegalArgumentException("You must create this fragment with newInstance")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentManualBankTransferDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        bankPresenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bankPresenter.attachView(this)

        // This is called only after attachView, so the presenter has a view to render into.
        bankPresenter.presentBank()
    }

    override fun showBankDetails(name: String, bank: BankAccount) {
        initToolbar(binding.toolbar, name, true)

        binding.transferDetails.root.visibility = View.VISIBLE

        binding.transferDetails.manualDetailsAccountNumber.text = bank.accountNumber
        binding.transferDetails.manualDetailsAccountHolder.text = bank.holderName
        binding.transferDetails.manualDetailsBranch.text = bank.branch

        // Picks this bank transfer: the presenter hands the method back to the target.
        binding.manualBankPayByTransfer.setOnClickListener {
            bankPresenter.onPayByTransferClicked()
        }

        // The copy buttons, the amount and its hint, and the third divider are hidden, leaving
        // only the account number, holder and branch on show.
        binding.transferDetails.manualDetailsAccountNumberCopy.visibility = View.GONE
        binding.transferDetails.manualDetailsAmount.visibility = View.GONE
        binding.transferDetails.manualDetailsAmountHint.visibility = View.GONE
        binding.transferDetails.manualDetailsAmountCopy.visibility = View.GONE
        binding.transferDetails.manualDetailsDivider3.visibility = View.GONE
    }

    override fun showSelectedPaymentMethod(paymentMethod: PaymentMethodDTO) {
        // The fragment is closed first. The result then goes straight to the target's
        // onActivityResult with RESULT_OK and the method under selectedPaymentMethod; with no
        // target fragment, nothing is delivered.
        closeFragment()
        targetFragment?.let { targetFragment ->
            val results = Intent()
            val bundle = Bundle()
            bundle.putParcelable("selectedPaymentMethod", paymentMethod)
            results.putExtras(bundle)
            targetFragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, results)
        }
    }
}
