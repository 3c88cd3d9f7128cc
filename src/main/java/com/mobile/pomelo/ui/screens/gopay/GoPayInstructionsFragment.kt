/*
 * Shows the GoPay payment steps with a countdown and hands every user action to a presenter
 * injected with Koin, which calls back into the View methods here. newInstance puts the redirect,
 * the order and an order detail callback deep link into the arguments, and onCreate reads them
 * back. onViewCreated attaches the presenter before asking it to start the timer and set the
 * order. Timer ticks and the finish are forwarded to the presenter. Once the time runs out, the
 * action button switches to a retry that hands control back to the target fragment.
 */
package com.mobile.pomelo.ui.screens.gopay

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.Redirect
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.cart.FreshChatActivity
import com.mobile.pomelo.presentation.view.controllers.common.Extensions
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentPayWithGopayBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import timber.log.Timber

@StabilityInferred(parameters = 0)
class GoPayInstructionsFragment :
    BaseFragment(),
    BackButtonSupportFragment,
    GoPayInstructionsContract.View {

    /**
     * Read from the arguments in onCreate; onRetry replaces redirect with a new one.
     */
    var redirect: Redirect? = null
    var orderDetails: OrderDetailsModel? = null

    /**
     * Resolved lazily from Koin on first access.
     */
    val presenter: GoPayInstructionsContract.Presenter by inject()

    // 15-minute payment window, ticking every second
    private val timer = object : CountDownTimer(900000L, 1000L) {

        // Fires once the countdown reaches zero; the presenter decides how the screen reacts, for
        // example with onTimerEnded.
        override fun onFinish() {
            presenter.onTimeEnded()
        }

        // time is the milliseconds remaining, roughly 900000 on the first tick and falling by
        // about 1000 each second.
        override fun onTick(time: Long) {
            presenter.onRemainingTimeUpdated(time)
        }
    }

    /**
     * Valid only from onCreateView onward, so every binding access in this class assumes the view
     * exists.
     */
    private var binding by autoCleared<FragmentPayWithGopayBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written by newInstance.
        redirect = arguments?.getParcelable("redirect")
        orderDetails = arguments?.getParcelable("orderDetails")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayWithGopayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching and cancelling here stop later ticks from reaching the presenter or touching
        // the destroyed view.
        presenter.detachView()
        timer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step strings contain markup that Extensions.html turns into styled text.
        binding.tvGopayInstruction1.text = Extensions.html(getString(R.string.gopay_step1))
        binding.tvGopayInstruction2.text = Extensions.html(getString(R.string.gopay_step2))
        binding.tvGopayInstruction3.text = Extensions.html(getString(R.string.gopay_step3))
        binding.tvGopayInstruction4.text = Extensions.html(getString(R.string.gopay_step4))
        binding.tvGopayInstruction5.text = Extensions.html(getString(R.string.gopay_step5))
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Attach must come first so the presenter has a view when starting the timer and setting
        // the order triggers callbacks such as setTotal.
        presenter.attachView(this)
        presenter.startTimer()
        presenter.setOrder(orderDetails)
        // The click goes through the presenter, which picks between the open and install
        // confirmations.
        binding.btnAction.setOnClickListener { presenter.onGoToGojekClicked(requireContext()) }
        binding.btnChat.setOnClickListener { presenter.onChatButtonClicked() }
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Returning true consumes the back press, and the presenter decides what happens, for
        // example showing the exit confirmation.
        return true
    }

    /**
     * Tries the store app through the market scheme first, and opens the web store page only if no
     * activity handles that intent.
     */
    override fun goToPlayStore() {
        val goJekUri = Uri.parse("market://details?id=com.gojek.app")

        val appIntent = Intent(Intent.ACTION_VIEW, goJekUri)
        try {
            startActivity(appIntent)
        } catch (e: ActivityNotFoundException) {
            val storeUri = Uri.parse("http://play.google.com/store/apps/details?id=com.gojek.app")
            val newIntent = Intent(Intent.ACTION_VIEW, storeUri)
            startActivity(newIntent)
        }
    }

    override fun openChatScreen() {
        val chatIntent = Intent(context, FreshChatActivity::class.java)
        startActivity(chatIntent)
    }

    override fun openGoJekApp() {
        // With no redirect, the click does nothing.
        if (redirect == null) {
            return
        }

        val goJekUri = Uri.parse(redirect?.url)
        // This is the order detail deep link built in newInstance, e.g.
        // "<DEEP_LINK_SCHEME>://deeplink/order_detail/42" for orderId 42, passed to Gojek as
        // callback_url.
        val callbackUrl = arguments?.getString("callbackUrl")

        val deeplinkUri = goJekUri.buildUpon()
            .appendQueryParameter("callback_url", callbackUrl)
            .build()

        val appIntent = Intent(Intent.ACTION_VIEW, deeplinkUri)
        try {
            startActivity(appIntent)
            // The host activity is finished only once the Gojek app has launched; if it is not
            // installed, the flow goes to the store instead.
            activity?.finish()
        } catch (e: ActivityNotFoundException) {
            Timber.i(e)
            goToPlayStore()
        }
    }

    override fun showExitConfirmation() {
        // Confirming cancels the payment through the presenter.
        showConfirmationDialog(
            R.string.gopay_cancel_payment,
            R.string.gopay_cancel_payment_confirmation,
            R.string.gopay_yes,
            presenter::cancelPayment,
        )
    }

    override fun showError(message: String) {
        view?.showSnackBar(message)
    }

    override fun showInstallConfirmation() {
        // Confirming sends the user to the store through the presenter.
        showConfirmationDialog(
            R.string.gopay_gojek_app_required,
            R.string.gopay_install_gojek_to_make_payment,
            R.string.gopay_install,
            presenter::onGoToPlayStoreClicked,
        )
    }

    override fun showConfirmation() {
        // Confirming opens Gojek through the presenter.
        showConfirmationDialog(
            R.string.gopay_open_gojek_app,
            R.string.gopay_open_gojek_to_make_payment,
            R.string.gopay_open,
            presenter::onGoToGojekConfirmed,
        )
    }

    override fun onPaymentCancelled() {
        // Opens the order detail callback deep link and then closes this activity.
        val callbackIntent = Intent(Intent.ACTION_VIEW)
        callbackIntent.data = Uri.parse(arguments?.getString("callbackUrl"))
        startActivity(callbackIntent)

        activity?.finish()
    }

    override fun onTimerEnded() {
        // Greys the timer out in the secondary colour and switches the button to retry. This does
        // nothing while the fragment has no context.
        context?.let {
            binding.timeMins.setTextColor(ContextCompat.getColor(it, R.color.pml_secondary_dark))
            binding.timeMinsLbl.setTextColor(ContextCompat.getColor(it, R.color.pml_secondary_dark))
            binding.timeSec.setTextColor(ContextCompat.getColor(it, R.color.pml_secondary_dark))
            binding.timeSecLbl.setTextColor(ContextCompat.getColor(it, R.color.pml_secondary_dark))
            onRetryEnabled()
        }
    }

    override fun onTimerStarted() {
        // Undoes onTimerEnded and onRetryEnabled: primary colours, a hidden chat button, and the
        // pay label with its Gojek click handler.
        context?.let {
            binding.timeMins.setTextColor(ContextCompat.getColor(it, R.color.pml_primary))
            binding.timeMinsLbl.setTextColor(ContextCompat.getColor(it, R.color.pml_primary))
            binding.timeSec.setTextColor(ContextCompat.getColor(it, R.color.pml_primary))
            binding.timeSecLbl.setTextColor(ContextCompat.getColor(it, R.color.pml_primary))
            binding.btnChat.visibility = View.GONE
            binding.btnAction.text = it.getString(R.string.gopay_pay_now_with)
            binding.btnChat.setOnClickListener { presenter.onChatButtonClicked() }
            binding.btnAction.setOnClickListener {
                // The inner it here is the clicked button, so its context is used rather than the
                // outer one.
                presenter.onGoToGojekClicked(it.context)
            }
        }
    }

    override fun setTotal(total: String) {
        binding.totalAmount.text = total
    }

    /**
     * The values arrive already formatted from the presenter and are shown as given.
     */
    override fun setTime(mins: String, secs: String) {
        binding.timeMins.text = mins
        binding.timeSec.text = secs
    }

    override fun showLoading(show: Boolean) {
        binding.layoutLoading.clLoadingContainer.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun onRetryEnabled() {
        // While retry is active, the action button calls the presenter's retry and the chat button
        // is shown.
        binding.btnAction.text = getString(R.string.retry)
        binding.btnChat.visibility = View.VISIBLE
        binding.btnAction.setOnClickListener {
            presenter.onGoPayRetryClicked()
        }
    }

    override fun onRetry(redirect: Redirect, orderDetails: OrderDetailsModel) {
        // Stored so that openGoJekApp uses the new redirect URL.
        this.redirect = redirect
        presenter.setOrder(orderDetails)
        presenter.restartTimer()
    }

    override fun onGoPayRetry() {
        // Removes this fragment first, then reports to the target fragment with RESULT_OK,
        // gopay_success false and is_retry true. If there is no target, no result is sent.
        activity?.supportFragmentManager?.let {
            it.beginTransaction()
                .remove(this@GoPayInstructionsFragment).commit()
        }

        val result = Intent().apply {
            putExtra("gopay_success", false)
            putExtra("is_retry", true)
        }
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, result)
    }

    /**
     * Takes string resource ids. No dialog is shown while detached, and only the positive button
     * is given an action.
     */
    private fun showConfirmationDialog(title: Int, msg: Int, posBtn: Int, onConfirm: () -> Unit) {
        context?.let {
            PomeloAlertDialog(it)
                .withTitle(title)
                .withMessage(msg)
                .withPositiveButton(posBtn) { onConfirm() }
                .withNegativeButton(R.string.CANCEL)
                .show()
        }
    }

    override fun startTimer() {
        // Each start counts down from the full 900000 ms again.
        timer.start()
    }

    companion object {
        /**
         * redirect may be null, in which case opening Gojek does nothing until onRetry supplies
         * one. The callback URL is derived from the order id.
         */
        fun newInstance(redirect: Redirect?, orderDetails: OrderDetailsModel): GoPayInstructionsFragment {
            return GoPayInstructionsFragment().apply {
                val callbackUri = "${DeepLinkUtils.DEEP_LINK_SCHEME}://deeplink/order_detail/" + orderDetails.orderId

                arguments = Bundle().apply {
                    putParcelable("redirect", redirect)
                    putParcelable("orderDetails", orderDetails)
                    putString("callbackUrl", callbackUri)
                }
            }
        }
    }
}
