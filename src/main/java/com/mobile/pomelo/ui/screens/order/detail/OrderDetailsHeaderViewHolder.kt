/*
 * Binds one order-details header row in a RecyclerView: store buttons and address, order date, a
 * status timeline, the current status line, payment and manual bank transfer panels, tracking
 * number and the return policy link. The owner supplies click callbacks and a remote config
 * source, and bind reads a HeaderData and its OrderDetailsModel and writes them into the
 * ItemOrderDetailsHeaderBinding views. Holders are recycled, so bind sets each optional view to
 * visible or gone on every call and restores the payment-fail texts captured at construction.
 * buildTimeline and formatManualBankTransferDetails are helpers called from bind, and
 * copyToClipboard backs the bank detail copy buttons.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.OrderPaymentAccount
import com.mobile.pomelo.domain.model.order.PAYMENT_PENDING
import com.mobile.pomelo.domain.model.order.STATUS_PAYMENT_ERROR
import com.mobile.pomelo.domain.model.order.StatusTracking
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.customViews.timeline.TimelineRow
import com.mobile.pomelo.presentation.view.customViews.timeline.TimelineViewAdapter
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.ItemOrderDetailsHeaderBinding
import kotlin.text.isBlank

/**
 * Holds no order state of its own; every user action is forwarded to the constructor callbacks,
 * and the remote config source is read once per bind to gate the tracking section.
 */
class OrderDetailsHeaderViewHolder(
    itemView: View,
    private val localeManager: LocaleManager,
    private val onStoreDirectionsClicked: () -> Unit,
    private val onStoreCallClicked: () -> Unit,
    private val onExtendPickupDateCTAClicked: (Int) -> Unit,
    private val onReturnPolicyClicker: () -> Unit,
    private val showReturnPolicyFooter: (show: Boolean?) -> Unit,
    private val onTrackingNumberClicked: (carrierName: String?, trackingNumber: String?) -> Unit,
    private val onSeeQRClicked: () -> Unit,
    private val flagsmithRemote: RemoteConfigRemoteDataSource
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Public so the adapter or owner can reach the header views directly.
     */
    val binding = ItemOrderDetailsHeaderBinding.bind(itemView)
    /**
     * Captured once from the inflated layout, before any bind changes it, so the default fail
     * title can be restored when a recycled holder previously showed the mobile banking pending
     * text.
     */
    private val defaultFailTitle: CharSequence = binding.tvTitle.text
    /**
     * Same restore role as defaultFailTitle, for the subtitle.
     */
    private val defaultFailSubtitle: CharSequence = binding.tvSubtitle.text

    /**
     * Forwards the name and link unchanged to the tracking callback, so reference links and
     * tracking numbers share one handler.
     */
    fun onReferenceLinkClicked(name: String, link: String) = onTrackingNumberClicked(name, link)

    fun bind(headerData: HeaderData) {
        // The listener is only attached on the visible branch; a hidden button keeps any earlier
        // listener but cannot be tapped.
        if (headerData.isStoreDirectionButtonVisible) {
            binding.layoutStoreDirectionsButton.apply {
                visibility = View.VISIBLE
                setOnClickListener { onStoreDirectionsClicked.invoke() }
            }
        } else {
            binding.layoutStoreDirectionsButton.visibility = View.GONE
        }

        if (headerData.isStoreCallButtonVisible) {
            binding.layoutStoreCallButton.apply {
                visibility = View.VISIBLE
                setOnClickListener { onStoreCallClicked.invoke() }
            }
        } else {
            binding.layoutStoreCallButton.visibility = View.GONE
        }

        with(binding) {
            val address = headerData.address
            val nearestBTS = headerData.nearestBts
            val openingHours = headerData.openingHours

            tvAddress.text = address
            // nearestBts may be null or empty, and both hide the station row.
            if (nearestBTS.isNullOrEmpty().not()) {
                layoutStoreNearestStation.visibility = View.VISIBLE
                textStoreNearestStation.text = nearestBTS
            } else {
                layoutStoreNearestStation.visibility = View.GONE
            }

            if (openingHours.isNotEmpty()) {
                layoutStoreOpeningHours.visibility = View.VISIBLE
                textStoreOpeningHours.text = openingHours
            } else {
                layoutStoreOpeningHours.visibility = View.GONE
            }

            val orderDate = headerData.orderDate

            // An empty date string hides the whole date row rather than showing a blank label.
            if (orderDate.isEmpty()) {
                llOrderDate.visibility = View.GONE
            } else {
                llOrderDate.visibility = View.VISIBLE
                tvOrderDate.text = orderDate
            }

            // Rebuilds the timeline adapter from statusTracking on every bind.
            buildTimeline(headerData.orderDetailsModel)
            val isShowSeeQRCodeButtonVisible = headerData.isShowSeeQRCodeButtonVisible
            seeQrBtn.run {
                visible(isShowSeeQRCodeButtonVisible)
            }

            // The listener is set even when the QR button is hidden.
            seeQrBtn.setOnClickListener { onSeeQRClicked.invoke() }

            // PAYMENT TYPE (set whatever the order status is)
            tvPaymentType.text = headerData.orderDetailsModel.payment.type

            // ---------------------------------------------------------------------------------
            // CURRENT STATUS ROUTINE
            // ---------------------------------------------------------------------------------
            val orderDetailsModel = headerData.orderDetailsModel
            // Default values
            tvDate.visibility = View.GONE
            // All four views start hidden each bind, and the branches below re-show only what
            // applies; line2 is not shown anywhere in this method.
            line.visibility = View.GONE
            line2.visibility = View.GONE
            ttbExpiringSoonOverlay.visibility = View.GONE

            // Branches are checked in priority order: estimated delivery, then expiring pickup,
            // then payment error, then the plain status name; only the first match runs, and if
            // none match the status line stays hidden.
            if (orderDetailsModel.estimatedName.isNotBlank() && orderDetailsModel.estimatedDate.isNotBlank()) {
                tvDate.visibility = View.VISIBLE
                line.visibility = View.VISIBLE
                // The text is built inside the context scope so getString resolves without a
                // receiver.
                tvDate.text = with(ViewUtils.getContext(binding)) {
                    val orderDate =
                        localeManager.convertLongDateToNumberFormat(
                            orderDetailsModel.nextDateOfOrderPlaced, true
                        )
                    val estimatedDeliveryDate =
                        localeManager.convertLongDateToNumberFormat(orderDetailsModel.estimatedDate, true)
                    // All three dates are formatted up front, even though each shipping type uses
                    // only some of them.
                    val expiringDate = localeManager.convertLongDateToNumberFormat(orderDetailsModel.expiryPickupDate, true)
                    // Any shipping type other than pickup or normal sets an empty text while
                    // tvDate and line remain visible.
                    when (orderDetailsModel.shippingType) {
                        "pickup" -> {
                            // The raw estimated date passed the non-blank check, but its formatted
                            // form can still be blank; then the pickup text falls back to the
                            // single expiry date variant.
                            if (estimatedDeliveryDate.isBlank()) {
                                getString(R.string.order_estimated_deliver_date_ttb_until, expiringDate)
                            } else {
                                getString(R.string.order_estimated_deliver_date_ttb, orderDate, estimatedDeliveryDate)
                            }
                        }

                        "normal" -> {
                            getString(R.string.order_estimated_deliver_date, estimatedDeliveryDate)
                        }

                        else -> {
                            ""
                        }
                    }
                }
            } else if (orderDetailsModel.isTTBNeedExtendPickupDay) {
                ttbExpiringSoonOverlay.visibility = View.VISIBLE
                tvExtendPickupCta.onThrottleClick {
                    // A null extension day count is sent to the callback as 0.
                    onExtendPickupDateCTAClicked(orderDetailsModel.numberOfAvailableExtensionDays ?: 0)
                }
            } else if (orderDetailsModel.currentStatusCode == STATUS_PAYMENT_ERROR) {
                // Payment error status
                tvDate.visibility = View.VISIBLE
                line.visibility = View.VISIBLE
                binding.tvDate.text = with(ViewUtils.getContext(binding)) {
                    getString(R.string.payment_error)
                }
            } else if (orderDetailsModel.currentStatusName.isNotEmpty()) {
                tvDate.visibility = View.VISIBLE
                line.visibility = View.VISIBLE
                binding.tvDate.text = orderDetailsModel.currentStatusName
            }

            // MANUAL BANK TRANSFER

            // Reset fundamental manual bank transfer details
            val orderDetailsModel2 = headerData.orderDetailsModel
            // Hidden first so the expired notice only appears when the countdown below finds the
            // deadline passed.
            orderDetailsExpiredInfo.visibility = View.GONE

            // Set Expiration Warning
            if (orderDetailsModel2.payment.status == "AWAITING_PAYMENT") {
                orderDetailsPaymentWarning.visibility = View.VISIBLE
                // Only an exact true counts as uploaded; a null account or null flag falls through
                // to the countdown branch.
                if (orderDetailsModel2.payment.account?.proofUpload == true) {
                    orderDetailsPaymentWarning.text =
                        binding.root.context.getString(R.string.manual_bank_verifying_your_payment)
                } else {
                    val expirationProofDate = orderDetailsModel2.payment.expirationProofDate.orEmpty()
                    val remainingHours = localeManager.getHoursLeftBefore(expirationProofDate)
                    // Negative hours mean the proof deadline has passed; for example -2 shows the
                    // expired text and notice.
                    if (remainingHours < 0) {
                        orderDetailsExpiredInfo.visibility = View.VISIBLE
                        orderDetailsPaymentWarning.text =
                            binding.root.context.getString(R.string.manual_bank_payment_time_expired)
                    } else {
                        // The hour count shown is one more than returned, so 0 remaining hours
                        // displays 1 and 5 displays 6.
                        orderDetailsPaymentWarning.text =
                            binding.root.context.getString(R.string.manual_bank_complete_payment_timer, remainingHours + 1)
                    }
                }
            } else {
                orderDetailsPaymentWarning.visibility = View.GONE
            }

            // Set Bank Transfer Details
            with(headerData.orderDetailsModel) {
                // Needs proofUpload to be exactly false, so a null account hides the bank details
                // even though the warning above still shows a countdown.
                if (this.payment.status == "AWAITING_PAYMENT" && this.payment.account?.proofUpload == false) {
                    orderDetailsBankTransferDivider.visibility = View.VISIBLE
                    orderDetailsBankTransferDetails.root.visibility = View.VISIBLE
                    formatManualBankTransferDetails(
                        this.payment.account,
                        this
                    )
                } else {
                    orderDetailsBankTransferDivider.visibility = View.GONE
                    orderDetailsBankTransferDetails.root.visibility = View.GONE
                }
            }

            // Show Payment Fail Overlay for status codes 8 and 37
            binding.paymentFailOverlay.visibility =
                if (headerData.orderDetailsModel.currentStatusCode in sequenceOf(STATUS_PAYMENT_ERROR, PAYMENT_PENDING)) View.VISIBLE else View.GONE
            // Only pending mobile banking payments get the custom title and subtitle; every other
            // case restores the layout defaults so recycled holders do not keep stale text.
            if (orderDetailsModel.currentStatusCode == PAYMENT_PENDING && orderDetailsModel.payment.isMyMobileBankingPayment) {
                binding.tvTitle.text = binding.root.context.getString(R.string.manual_bank_payment_pending)
                binding.tvSubtitle.text = binding.root.context.getString(R.string.MY_MOBILEBANKING_PAYMENT_STATUS_WARNING_MSG)
            } else {
                binding.tvTitle.text = defaultFailTitle
                binding.tvSubtitle.text = defaultFailSubtitle
            }

            // TRACKING NUMBER
            binding.llTrackingInfo.visibility = if (
                headerData.orderDetailsModel.showTrackingNumber &&
                    flagsmithRemote.getBoolean(RemoteConfig.AFTERSHIP_TRACKING)
            ) View.VISIBLE else View.GONE
            with(orderDetailsModel) {
                // The carrier name view is hidden for a null or empty name, but its text is still
                // assigned.
                binding.tvTrackingCarrierName.visible(referenceName.orEmpty().isNotEmpty())
                binding.tvTrackingCarrierName.text = referenceName
                binding.tvTrackingNumber.text = reference

                @ColorRes
                var colorRes = R.color.pml_primary
                // Highlighted numbers get a click that forwards carrier and number, an
                // external-link end icon, long-press copy and the accent color; others clear the
                // click listener and icon and use the primary color.
                if (highLightTrackingNumber) {
                    binding.tvTrackingNumber.setOnClickListener {
                        onTrackingNumberClicked(referenceName, reference)
                    }
                    binding.tvTrackingNumber.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_carrier_external_intent, 0
                    )
                    binding.tvTrackingNumber.setOnLongClickListener {
                        val clipboard = root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        clipboard?.setPrimaryClip(
                            ClipData.newPlainText(root.context.getString(R.string.shipment_modal_tracking), reference)
                        )
                        // Returning true consumes the long press so no click fires after it.
                        true
                    }
                    colorRes = R.color.pml_accent
                } else {
                    binding.tvTrackingNumber.setOnClickListener(null)
                    binding.tvTrackingNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                binding.tvTrackingNumber.setTextColor(
                    ContextCompat.getColor(ViewUtils.getContext(binding), colorRes)
                )
            }

            // RETURN POLICY REDIRECTION LINK
            with(headerData) {
                // Shown only when the order allows the return policy on this header; the click
                // listener is attached either way.
                binding.refundVoucherConditionLayput.root.visibility =
                    if (orderDetailsModel.showReturnPolicyONTTBS) View.VISIBLE else View.GONE
                binding.refundVoucherConditionLayput.root.setOnClickListener {
                    onReturnPolicyClicker.invoke()
                }

                // REDIRECTION FOOTER
                showReturnPolicyFooter(headerData.orderDetailsModel.showReturnPolicyBottom)
            }
        }
    }

    /**
     * Fails silently when no clipboard service is returned, but the toast is still shown.
     */
    private fun copyToClipboard(label: String, text: String) {
        val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(itemView.context, R.string.manual_bank_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    /**
     * One row per statusTracking entry, indexed by position, with the human readable date, name
     * and a color parsed from the entry.
     */
    @Suppress("NestedBlockDepth")
    private fun buildTimeline(order: OrderDetailsModel) {
        val timelineRows = ArrayList<TimelineRow>()
        order.statusTracking.forEachIndexed { index, status ->
            val nextStatus: StatusTracking? = order.statusTracking.getOrNull(index + 1)
            val timelineRow = TimelineRow(index)
            timelineRow.date = localeManager.makeHumanReadableDateIso(status.date)
            timelineRow.title = status.name
            // Null, empty or unparseable colors all fall back to the secondary color, so every row
            // gets a background.
            timelineRow.backgroundColor = status.color?.takeIf { it.isNotEmpty() }?.let {
                try {
                    Color.parseColor(status.color)
                } catch (e: IllegalArgumentException) {
                    ContextCompat.getColor(binding.root.context, R.color.pml_secondary)
                }
            } ?: ContextCompat.getColor(binding.root.context, R.color.pml_secondary)

            // A connector line is drawn only when the next entry has a code and the same color
            // string. For colors A, A, B, row 0 gets a line and rows 1 and 2 do not; the last row
            // never does because nextStatus is null. Two null colors also match, giving a
            // secondary-colored line.
            if (status.color == nextStatus?.color && nextStatus?.code != null) {
                timelineRow.belowLineColor = timelineRow.backgroundColor
                timelineRow.belowLineSize =
                    binding.root.resources.getDimensionPixelSize(R.dimen.order_circle_line_width)
            } else {
                timelineRow.belowLineSize = 0
            }

            timelineRows.add(timelineRow)
        }

        // Replacing the adapter discards the previous rows from a recycled bind.
        binding.timelineListView.adapter = TimelineViewAdapter(binding.root.context, 0, timelineRows)
    }

    /**
     * Called from bind only when payment awaits a transfer and no proof is uploaded.
     */
    @SuppressLint("SetTextI18n")
    private fun formatManualBankTransferDetails(
        bankAccount: OrderPaymentAccount?,
        order: OrderDetailsModel
    ) {
        // Show account details
        with(binding) {

            // Click on Account Number
            orderDetailsBankTransferDetails.manualDetailsAccountNumberCopy.setOnClickListener {
                // A null account copies an empty string rather than failing.
                copyToClipboard(binding.root.context.getString(R.string.manual_bank_account_number), bankAccount?.number.orEmpty())
            }
            // Null account fields leave these labels empty.
            orderDetailsBankTransferDetails.manualDetailsAccountNumber.text = bankAccount?.number
            orderDetailsBankTransferDetails.manualDetailsAccountHolder.text = bankAccount?.holderName
            orderDetailsBankTransferDetails.manualDetailsBranch.text = bankAccount?.branch

            // Show amount and setup click listener
            orderDetailsBankTransferDetails.manualDetailsAmount.text = order.orderSummary.last().value
            orderDetailsBankTransferDetails.manualDetailsAmountCopy.setOnClickListener {
                // Reads the last summary value again at click time, from the order captured in the
                // listener.
                copyToClipboard(binding.root.context.getString(R.string.manual_bank_amount), order.orderSummary.last().value)
            }
        }
    }
}
