/*
 * Shows a promotional card over the feed and acts as the passive view of an MVP presenter. The
 * presenter is attached in onViewCreated, detached in onDestroyView, and given a voucher string
 * followed by a refresh on every onResume. It answers by calling showOverlay with an OverlayType,
 * which fills the card's title, subtitle and button text. Button and close clicks go back to the
 * presenter with that same type. The presenter then drives the navigation, dialog, clipboard and
 * loading methods below.
 */
package com.mobile.pomelo.ui.screens.feed.overlay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.feed.VoucherCodeInfoBottomSheetFragment
import com.mobile.pomelo.ui.screens.feed.overlay.FeedOverlayContract.OverlayType
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsActivity
import com.mobile.pomelo.ui.screens.order.history.OrderHistoryActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.copyToClipBoard
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.FragmentFeedOverlayBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class FeedOverlayFragment : BaseFragment(), FeedOverlayContract.View {

    /**
     * Injected by Koin on first access. Both fields are used only from lifecycle callbacks and
     * view methods, so they resolve once the fragment is running.
     */
    val presenter: FeedOverlayContract.Presenter by inject()
    val localeManager: LocaleManager by inject()

    /**
     * Assigned in onCreateView. Every view method reads it, so presenter callbacks are expected
     * only between attachView in onViewCreated and detachView in onDestroyView.
     */
    private var binding: FragmentFeedOverlayBinding by autoCleared()

    companion object {
        fun newInstance() = FeedOverlayFragment()
    }

    /**
     * The card is made visible first and both listeners are set again on each call, so a click
     * always reports the type most recently shown rather than an earlier one.
     */
    override fun showOverlay(type: OverlayType) {
        binding.cv.visibility = View.VISIBLE
        binding.tvCta.onThrottleClick { presenter.onCtaClicked(type) }
        binding.ivClose.onThrottleClick { presenter.onCloseClicked(type, true) }
        when (type) {
            is OverlayType.Guest -> {
                // The subtitle's visibility carries over from the previous call, since some Order
                // cases hide it, so each branch sets it explicitly.
                binding.tvSubtitle.visible(true)
                binding.tvTitle.text = getString(R.string.feed_logged_out_title)
                binding.tvSubtitle.text = getString(R.string.feed_logged_out_subtitle)
                binding.tvCta.text = getString(R.string.feed_logged_out_button)
            }
            is OverlayType.Voucher -> {
                val isApply = type.isApply
                val existingVoucherCode = type.existingVoucherCode
                val newVoucherCode = type.newVoucherCode
                // An empty existingVoucherCode means no voucher is applied yet.
                val isExistingVoucher = existingVoucherCode.isNotEmpty()
                binding.tvSubtitle.visible(true)
                binding.tvTitle.text = getString(R.string.feed_logged_in_title)
                binding.tvSubtitle.text = getString(R.string.feed_logged_in_subtitle)
                // Button text, traced: existing "A" and new "A" gives applied; existing "A" and
                // new "B" gives copy; existing "" with isApply true gives apply; existing "" with
                // isApply false gives copy.
                binding.tvCta.text = getString(
                    if (isExistingVoucher && existingVoucherCode == newVoucherCode) {
                        R.string.feed_logged_in_applied_button
                    } else if (isExistingVoucher) {
                        R.string.feed_logged_in_copy_button
                    } else if (isApply) {
                        R.string.feed_logged_in_apply_button
                    } else {
                        R.string.feed_logged_in_copy_button
                    }
                )
            }
            is OverlayType.Order -> {
                val isShowExtend = type.isShowExtend
                val showWarning = type.isShowWarning
                val orders = type.orders
                // Order cards split first on whether pickup can be extended, then on whether one
                // order or several are involved.
                if (isShowExtend) {
                    binding.tvTitle.text = getString(R.string.feed_extend_pickup_date_title)
                    if (orders.size == 1) {
                        binding.tvSubtitle.apply {
                            // If the date converts to an empty string, the subtitle is hidden
                            // rather than showing a message with a blank date.
                            val expiryDate = localeManager.convertLongDateToShortIso(orders.first().expiryPickupDate)
                            if (expiryDate.isNotEmpty()) {
                                visibility = View.VISIBLE
                                // showWarning switches to the fee-avoidance wording; otherwise the
                                // plain expiry-date message is used.
                                val text = if (showWarning) {
                                    getString(R.string.feed_extend_pickup_date_fee_avoidance_message, expiryDate)
                                } else {
                                    getString(R.string.order_details_pickup_expiry_date, expiryDate)
                                }
                                setText(text)
                            } else {
                                visibility = View.GONE
                            }
                        }
                        binding.tvCta.text = getString(R.string.order_details_extend_pickup_date_button)
                    } else {
                        binding.tvSubtitle.visible(true)
                        // Several orders share one message built from the order count and the
                        // first order's available extension days. For example, 3 orders whose
                        // first has null days are formatted with 3 and 0.
                        binding.tvSubtitle.text =
                            if (showWarning) {
                                getString(
                                    R.string.feed_extend_pickup_dates_fee_avoidance_message,
                                    orders.size,
                                    orders.first().numberOfAvailableExtensionDays ?: 0,
                                )
                            } else {
                                getString(
                                    R.string.feed_extend_pickup_dates_message,
                                    orders.size,
                                    orders.first().numberOfAvailableExtensionDays ?: 0,
                                )
                            }
                        binding.tvCta.text = getString(R.string.feed_extend_pickup_dates_view_orders)
                    }
                } else {
                    // When no extension is offered, the card announces orders out for delivery.
                    if (orders.size == 1) {
                        binding.tvTitle.text = getString(R.string.feed_out_for_delivery_order_title)
                        binding.tvSubtitle.apply {
                            val expiryDate = localeManager.convertLongDateToShortIso(orders.first().expiryPickupDate)
                            if (expiryDate.isNotEmpty()) {
                                visibility = View.VISIBLE
                                setText(getString(R.string.order_details_pickup_expiry_date, expiryDate))
                            } else {
                                visibility = View.GONE
                            }
                        }
                        binding.tvCta.text = getString(R.string.feed_out_for_delivery_order_button)
                    } else {
                        // With several orders the subtitle is hidden and the count goes into the
                        // title instead.
                        binding.tvSubtitle.visible(false)
                        binding.tvTitle.text = getString(R.string.feed_out_for_delivery_orders_message, orders.size)
                        binding.tvCta.text = getString(R.string.feed_out_for_delivery_orders_view_all)
                    }
                }
            }
            is OverlayType.OrderExtended -> {
                val order = type.order
                // Set visible first, then hidden again just below if the converted expiry date
                // comes back empty.
                binding.tvSubtitle.visible(true)
                binding.tvTitle.text = getString(R.string.feed_extend_pickup_date_extended_title)
                binding.tvSubtitle.apply {
                    val expiryDate = localeManager.convertLongDateToShortIso(order.expiryPickupDate)
                    if (expiryDate.isNotEmpty()) {
                        visibility = View.VISIBLE
                        setText(getString(R.string.order_details_pickup_expiry_date, expiryDate))
                    } else {
                        visibility = View.GONE
                    }
                }
                binding.tvCta.text = getString(R.string.feed_out_for_delivery_order_button)
            }
            is OverlayType.SignupCredits -> {
                // The subtitle inserts the credits' formatted string rather than a raw amount.
                val credits = type.credits
                binding.tvSubtitle.visible(true)
                binding.tvTitle.text = getString(R.string.feed_credit_title)
                binding.tvSubtitle.setText(getString(R.string.feed_credit_subtitle, credits.formatted))
                binding.tvCta.text = getString(R.string.feed_credit_button)
            }
        }
    }

    /**
     * Only the card is hidden; its click listeners stay attached until the next showOverlay
     * replaces them.
     */
    override fun hideOverlay() {
        binding.cv.visibility = View.GONE
    }

    /**
     * The same flag both shows and hides the loading layout.
     */
    override fun showLoading(loading: Boolean) {
        binding.loadingLayout.visible(loading)
    }

    /**
     * Copies the code to the clipboard under the label "voucherCode", then opens the info sheet
     * with the applied flag set and isExistingVoucher passed through. The sheet is tagged with its
     * class name.
     */
    override fun showVoucherApplied(voucher: String, isExistingVoucher: Boolean) {
        requireContext().copyToClipBoard("voucherCode", voucher)
        VoucherCodeInfoBottomSheetFragment.newInstance(true, isExistingVoucher, false)
            .show(parentFragmentManager, VoucherCodeInfoBottomSheetFragment::class.java.name)
    }

    /**
     * Same clipboard step as showVoucherApplied, but the sheet opens in its copied state, with
     * only isAnotherVoucherApplied varying.
     */
    override fun showCodeCopied(voucher: String, isAnotherVoucherApplied: Boolean) {
        requireContext().copyToClipBoard("voucherCode", voucher)
        VoucherCodeInfoBottomSheetFragment.newInstance(false, false, isAnotherVoucherApplied)
            .show(parentFragmentManager, VoucherCodeInfoBottomSheetFragment::class.java.name)
    }

    /**
     * The error text from the presenter is shown as is, in the shared error dialog.
     */
    override fun showError(error: String) {
        PomeloAlertDialog.showErrorDialogMessage(requireContext(), error)
    }

    /**
     * Shows a fixed title and message with a single positive button, and reports nothing back to
     * the presenter.
     */
    override fun showContactDialog() {
        PomeloAlertDialog(requireContext())
            .withTitle(R.string.reject_voucher_title_message)
            .withMessage(R.string.reject_voucher_body_message)
            .withPositiveButton()
            .show()
    }

    /**
     * The login activity class comes from commonRouter. The two extras tell it the prompt came
     * from the feed overlay.
     */
    override fun openLogin() {
        startActivity(
            Intent(requireContext(), commonRouter.authenticationActivity).apply {
                putExtra("TYPE_PROMPT_LOCATION", "feed_overlay")
                putExtra("EXTRA_LOCATION", "app feed overlay")
            },
        )
    }

    /**
     * Opens the loyalty campaign landing with null in the third argument. refType and refId are
     * wrapped in TrackingMetadata even when null.
     */
    override fun openLoyalty(refType: String?, refId: String?) {
        startActivity(
            PomeloCampaignActivity.getIntent(
                requireContext(),
                CampaignHelper.LandingCampaign.LOYALTY,
                null,
                TrackingMetadata(refType, refId),
            ),
        )
    }

    /**
     * Tags the order history screen as opened from the app feed.
     */
    override fun openOrderHistory() {
        startActivity(
            Intent(requireContext(), OrderHistoryActivity::class.java).apply {
                putExtra("EXTRA_REF_TYPE", "app_feed")
            },
        )
    }

    /**
     * Only the positive button reports back, calling onPickupDateExtended with the same order. The
     * negative button carries no callback, so cancelling leaves the presenter untouched.
     */
    override fun showExtendDialog(
        order: OrderHistory,
        date: String,
    ) {
        PomeloAlertDialog(requireContext())
            .withTitle(R.string.order_details_extend_pickup_date_dialog_title)
            .withMessage(getString(R.string.order_details_extend_pickup_date_dialog_message, date))
            .withPositiveButton(R.string.order_details_extend_pickup_date_dialog_extend_button) {
                presenter.onPickupDateExtended(order)
            }
            .withNegativeButton(R.string.order_details_extend_pickup_date_dialog_cancel_button)
            .show()
    }

    /**
     * Passes the order id together with an app_feed reference so the details screen knows its
     * entry point.
     */
    override fun openOrderDetails(orderId: Int) {
        startActivity(
            Intent(requireContext(), OrderDetailsActivity::class.java).apply {
                putExtra("order_id", orderId)
                putExtra("ref_type", "app_feed")
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = FragmentFeedOverlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Detaches before the superclass teardown, so the presenter drops this view before the view
     * hierarchy goes away.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Runs on every return to the screen, for example after login or an order screen. The
     * localized voucher code is handed over before refresh, so refresh runs after the presenter
     * has received it.
     */
    override fun onResume() {
        super.onResume()
        presenter.updateVoucher(getString(R.string.feed_partial_overlay_code))
        presenter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached only after the view and binding exist, so presenter callbacks can safely touch
        // the binding.
        presenter.attachView(this)
    }
}
