/*
 * Runs the manual bank transfer step of checkout. It shows the transfer details and deadline, lets
 * the user pick a photo as payment proof and submit it, and then shows a verifying or an expired
 * state. The fragment attaches itself to the presenter and hands it the order from its arguments;
 * after that the presenter drives the screen through the show* callbacks. Each show* method
 * switches the same set of sections on or off and rebinds btnAction, so the last one called
 * decides the layout. The ImagePicker is created in onViewCreated and receives the activity
 * results, permission results and saved state forwarded by this fragment.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.CartCheckOutManualBankPresenter
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.controllers.cart.FreshChatActivity
import com.mobile.pomelo.presentation.view.customViews.pickers.image.ImagePicker
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentCartCheckoutManualBankBinding
import org.koin.android.ext.android.inject
import java.io.File

class CartCheckOutManualBankFragment : PomeloBaseMvpFragment(),
    CartHostView.CartCheckOutManualBankTransferView {

    private var binding by autoCleared<FragmentCartCheckoutManualBankBinding>()

    /**
     * Koin's inject returns a Lazy, so the presenter is only resolved the first time
     * checkoutPresenter is read, which happens first in onViewCreated.
     */
    private val presenterDelegate: Lazy<CartCheckOutManualBankPresenter> = inject()
    val checkoutPresenter get() = presenterDelegate.value

    private val localeManagerDelegate: Lazy<LocaleManager> = inject()
    val localeManager get() = localeManagerDelegate.value

    private val requestManagerDelegate: Lazy<RequestManager> = inject()
    val requestManager get() = requestManagerDelegate.value

    /**
     * Assigned in onViewCreated. onActivityResult, onRequestPermissionsResult, onSaveInstanceState
     * and onViewStateRestored all dereference it, so they throw
     * UninitializedPropertyAccessException if they run before onViewCreated.
     */
    private lateinit var imagePicker: ImagePicker

    /**
     * The picker gets the first chance at every result, and the base class only sees results for
     * which the picker returns false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!imagePicker.onActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCartCheckoutManualBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter is detached and destroyed before the base class tears down the view.
     */
    override fun onDestroyView() {
        checkoutPresenter.detachView()
        checkoutPresenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * Permission results go only to the picker; super is not called and the permissions array is
     * not passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        imagePicker.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        imagePicker.saveInstanceState(outState)
    }

    /**
     * Attaches the presenter before any presenter call, so callbacks made during setOrder reach
     * this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkoutPresenter.attachView(this)

        // The toolbar is set up without a back button, and then a close icon is set as its
        // navigation icon, so tapping it closes the fragment instead of going back.
        initToolbar(binding.toolbar, title = getString(R.string.payment_pending), hasBackBtn = false)
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.close_x_icon)
        binding.toolbar.setNavigationOnClickListener { closeFragment() }

        // A picked image goes to presenter.onImageReady and a cancel goes to onCancelImagePicker.
        // The picker is built before setOrder, so any showImagePicker callback made during
        // setOrder finds it initialized.
        imagePicker = ImagePicker(this, checkoutPresenter::onImageReady) {
            checkoutPresenter.onCancelImagePicker()
        }

        // A missing order fails fast. Only newInstance stores EXTRA_ORDER, and a missing picker
        // flag counts as false.
        val order = arguments?.getParcelable<OrderDetailsModel>(EXTRA_ORDER)
            ?: throw IllegalArgumentException("You must create this fragment with newInstance fun")
        val showPickerDirectly = arguments?.getBoolean(EXTRA_SHOW_PICKER) ?: false
        checkoutPresenter.setOrder(order, showPickerDirectly)

        // Opens the same chat screen as openChatScreen, with the same arguments.
        binding.btnChat.setOnClickListener {
            proceedToActivity(FreshChatActivity::class.java, null, false, true, false)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            imagePicker.restoreInstanceState(savedInstanceState)
        }
    }

    override fun openChatScreen() {
        proceedToActivity(FreshChatActivity::class.java, null, false, true, false)
    }

    /**
     * The state after a photo is picked: the order details are hidden and the status block and
     * proof preview are shown. Glide loads the file into the preview, the change-photo link
     * reopens the picker, and btnAction submits through the presenter.
     */
    override fun showImageChosen(file: File) {
        binding.checkoutWarning.isVisible = true
        binding.checkoutSuccess.root.isVisible = false
        binding.checkoutTopDivider.isVisible = true
        binding.checkoutMakePaymentBefore.root.isVisible = false
        binding.checkoutMiddleDivider.isVisible = false
        binding.checkoutTransferDetails.root.isVisible = false
        binding.btnChat.isVisible = true

        binding.checkoutStatus.root.isVisible = true

        binding.checkoutPaymentProof.root.isVisible = true
        requestManager.load(file).into(binding.checkoutPaymentProof.manualBankProofImage)
        binding.checkoutStatus.manualBankStatusTitle.text = getString(R.string.manual_bank_waiting_for_payment_proof)
        binding.checkoutStatus.manualBankStatusInfo.text = getString(R.string.manual_bank_waiting_info)

        binding.checkoutPaymentProof.manualBankChangePhoto.isVisible = true
        binding.checkoutPaymentProof.manualBankChangePhoto.setOnClickListener { showImagePicker() }

        binding.btnAction.text = getString(R.string.submit)
        binding.btnAction.setOnClickListener { checkoutPresenter.onSubmitPhotoClicked() }
    }

    override fun showImagePicker() {
        imagePicker.show()
    }

    /**
     * The state after the proof is submitted: the preview stays but change-photo is hidden, and
     * btnAction closes the screen. The target fragment, if one is set, then gets RESULT_OK with
     * null data on its target request code; with no target, nothing is sent.
     */
    override fun showImageSubmitted() {
        binding.checkoutWarning.isVisible = true
        binding.checkoutSuccess.root.isVisible = false
        binding.checkoutTopDivider.isVisible = true
        binding.checkoutMakePaymentBefore.root.isVisible = false
        binding.checkoutMiddleDivider.isVisible = false
        binding.checkoutTransferDetails.root.isVisible = false
        binding.btnChat.isVisible = true

        binding.checkoutStatus.root.isVisible = true

        binding.checkoutPaymentProof.root.isVisible = true
        binding.checkoutPaymentProof.manualBankChangePhoto.isVisible = false
        binding.checkoutStatus.manualBankStatusTitle.text = getString(R.string.manual_bank_verifying_your_payment)
        binding.checkoutStatus.manualBankStatusInfo.text = getString(R.string.manual_bank_verifying_info)

        binding.checkoutWarning.text = getString(R.string.manual_bank_verifying_your_payment)
        binding.btnAction.text = getString(R.string.close)
        binding.btnAction.setOnClickListener { closeFragment() }

        (targetFragment)?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
    }

    @SuppressLint("SetTextI18n")
    override fun showOrder(order: OrderDetailsModel) {
        binding.checkoutWarning.isVisible = true
        binding.checkoutSuccess.root.isVisible = true
        binding.checkoutTopDivider.isVisible = true
        binding.checkoutMakePaymentBefore.root.isVisible = true
        binding.checkoutMiddleDivider.isVisible = true
        binding.checkoutTransferDetails.root.isVisible = true
        binding.btnChat.isVisible = true

        binding.checkoutStatus.root.isVisible = false
        binding.checkoutPaymentProof.root.isVisible = false

        // A null expiration date is passed as an empty string to every LocaleManager call below.
        val expirationProofDate = order.payment.expirationProofDate
        val hoursLeft = localeManager.getHoursLeftBefore(expirationProofDate.orEmpty())
        // A negative hoursLeft tells the presenter the timer has run out, but this method keeps
        // going and still fills the rest of the screen.
        if (hoursLeft < 0) {
            checkoutPresenter.onTimerExpired()
        }
        // The warning shows hoursLeft + 1. For example, hoursLeft 2 displays 3 and hoursLeft -1
        // displays 0.
        binding.checkoutWarning.text = getString(R.string.manual_bank_complete_payment_timer, hoursLeft + 1L)

        binding.checkoutStatus.manualBankStatusOrder.text = order.reference
        binding.checkoutSuccess.tvOrderNumber.text = order.reference
        binding.checkoutSuccess.tvOrderConfirmation.text = getString(R.string.manual_bank_thank_you_info)
        // The deadline text is the hours string, with a space and the "tomorrow" label added only
        // when isTomorrow returns true.
        binding.checkoutMakePaymentBefore.manualTransferMakePaymentBeforeDate.text = localeManager.getHours(expirationProofDate.orEmpty()) +
                if (localeManager.isTomorrow(expirationProofDate.orEmpty())) " " + getString(R.string.manual_bank_tomorrow) else ""

        val account = order.payment.account
        binding.checkoutTransferDetails.manualDetailsAccountNumber.text = account?.number
        binding.checkoutTransferDetails.manualDetailsAccountHolder.text = account?.holderName
        binding.checkoutTransferDetails.manualDetailsBranch.text = account?.branch
        // The amount is the last orderSummary entry. last() throws NoSuchElementException if the
        // summary is empty.
        binding.checkoutTransferDetails.manualDetailsAmount.text = order.orderSummary.last().value

        // A null value is copied as an empty string, and the confirmation toast is still shown.
        binding.checkoutTransferDetails.manualDetailsAccountNumberCopy.setOnClickListener {
            copyToClipboard("Bank Account Number", account?.number ?: "")
        }
        binding.checkoutTransferDetails.manualDetailsAmountCopy.setOnClickListener {
            copyToClipboard("Payment Amount", order.orderSummary.last().value ?: "")
        }

        binding.btnAction.text = getString(R.string.manual_bank_upload_payment_proof)
        binding.btnAction.setOnClickListener { checkoutPresenter.onUploadPhotoClicked() }
    }

    /**
     * The expired state: only the status block, the chat button and the close action stay visible.
     */
    override fun showPaymentExpired() {
        binding.checkoutWarning.isVisible = false
        binding.checkoutSuccess.root.isVisible = false
        binding.checkoutTopDivider.isVisible = false
        binding.checkoutMakePaymentBefore.root.isVisible = false
        binding.checkoutMiddleDivider.isVisible = false
        binding.checkoutTransferDetails.root.isVisible = false
        binding.btnChat.isVisible = true

        binding.checkoutStatus.root.isVisible = true

        binding.checkoutPaymentProof.root.isVisible = false

        binding.btnAction.text = getString(R.string.close)
        binding.btnAction.setOnClickListener { closeFragment() }
        binding.checkoutStatus.manualBankStatusTitle.text = getString(R.string.manual_bank_payment_time_expired)
        binding.checkoutStatus.manualBankStatusInfo.text = getString(R.string.manual_bank_payment_expired_info)
    }

    /**
     * The slide-in runs only when the content goes from GONE to visible. The content starts 3000
     * px below and animates to 0 after a 100 ms delay. Showing content that is already visible
     * changes nothing.
     */
    override fun showView(show: Boolean) {
        if (show) {
            if (binding.contentLayout.visibility == View.GONE) {
                binding.contentLayout.translationY = 3000f
                binding.contentLayout.animate()?.setStartDelay(100)?.translationY(0f)?.start()
            }

            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * If the clipboard service comes back null, nothing is copied, but the "copied" toast is still
     * shown.
     */
    private fun copyToClipboard(label: String, text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(requireContext(), R.string.manual_bank_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * This is the only creation path that fills the arguments onViewCreated requires.
         * showPickerDirectly is passed through to the presenter's setOrder.
         */
        fun newInstance(order: OrderDetailsModel, showPickerDirectly: Boolean = false): CartCheckOutManualBankFragment {
            val fragment = CartCheckOutManualBankFragment()

            fragment.arguments = Bundle().also {
                it.putParcelable(EXTRA_ORDER, order)
                it.putBoolean(EXTRA_SHOW_PICKER, showPickerDirectly)
            }

            return fragment
        }

        private const val EXTRA_ORDER = "EXTRA_ORDER"
        private const val EXTRA_SHOW_PICKER = "EXTRA_SHOW_PICKER"
    }
}
