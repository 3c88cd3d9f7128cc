/*
 * Turns a list of voucher models into cart voucher cards and reports taps on them through two
 * callback properties. Assigning dataSource replaces the list and redraws every row, and each
 * row's holder then fills one card in bind. bind reads selectedVoucher when it runs to decide
 * which card shows as applied. Changing selectedVoucher alone therefore redraws nothing until rows
 * are bound again. For each card, bind sets the badges, the apply button state, the text colours
 * and the partner logo, then builds the title and message from the discount type.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.vouchersection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.presentation.utils.GrayscaleTransformation
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.DateFormatter
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.ItemCartVoucherSectionCardBinding

@StabilityInferred(parameters = 0)
class CartVoucherSectionAdapter :
    RecyclerView.Adapter<CartVoucherSectionAdapter.CartVoucherSectionHolder>() {

    /** Holds the code of the currently applied voucher, or null if none is applied. */
    var selectedVoucher: String? = null

    /** Called when "APPLY" button is tapped. */
    var onVoucherApplyClick: (VouchersListModel) -> Unit = { }

    /** Called when the T&C icon is tapped. */
    var onClickTermsAndCondition: (String) -> Unit = { }

    @SuppressLint("NotifyDataSetChanged")
    var dataSource: List<VouchersListModel> = arrayListOf()
        set(value) {
            field = value
            // Every row is rebound here with no diffing. selectedVoucher has no setter of its own,
            // so a newly chosen voucher shows on screen only after a rebind such as this one.
            notifyDataSetChanged()
        }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself; the parent is
     * passed only so the layout params can be resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartVoucherSectionHolder {
        return CartVoucherSectionHolder(
            ItemCartVoucherSectionCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    /**
     * position is used directly as an index into dataSource, which holds because getItemCount
     * reports that same list's size.
     */
    override fun onBindViewHolder(holder: CartVoucherSectionHolder, position: Int) {
        holder.bind(dataSource[position])
    }

    override fun getItemCount() = dataSource.size

    /**
     * The holder is inner so that bind can read selectedVoucher and the two callbacks of the
     * adapter that owns it.
     */
    inner class CartVoucherSectionHolder(
        private val binding: ItemCartVoucherSectionCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The suppression covers resources.getColor(int), the single-argument form used for the
         * text colours below.
         */
        @Suppress("DEPRECATION")
        fun bind(vouchersListModel: VouchersListModel) {
            val ctx = binding.root.context
            val isApplicable = vouchersListModel.isApplicable
            // A card counts as selected when its code is string-equal to selectedVoucher; no other
            // field is compared.
            val isSelected = selectedVoucher == vouchersListModel.code

            val validDate = DateFormatter.convertVoucherDateString(vouchersListModel.validUntil)

            // ── Badge visibility ──────────────────────────────────────────
            binding.tvHotDeal.visibility = View.GONE
            // Holders are recycled, so both badge views start hidden here and the badge blocks
            // below set each of them again for this voucher.
            binding.imgPartnerLogo.visibility = View.GONE

            // ── Validity ──────────────────────────────────────────────────
            binding.tvValidUntil.text = ctx.getString(R.string.voucher_valid_util, validDate)

            // ── Custom/Hot Badges ─────────────────────────────────────────
            if (vouchersListModel.badgeType == "Custom" && vouchersListModel.voucherType != com.mobile.pomelo.domain.model.product.VouchersListModel.Type.PARTNER_OFFER) {
                // The custom badge appears only for badgeType "Custom" on a voucher that is not a
                // partner offer, and the hot-deal tag is hidden then, so the two never show
                // together.
                binding.tvCustomBadge.visibility = View.VISIBLE
                binding.tvHotDeal.visibility = View.GONE
                binding.tvCustomBadge.text = vouchersListModel.customBadgeText
            } else {
                binding.tvCustomBadge.visibility = View.GONE
                // Every other voucher, including a "Custom" partner offer, shows the hot-deal tag
                // only when isHotDeal is true.
                binding.tvHotDeal.visibility = if (vouchersListModel.isHotDeal) View.VISIBLE else View.GONE
            }

            // ── Apply button + T&C icon ───────────────────────────────────
            binding.tvApply.text = ctx.getString(
                if (isSelected) R.string.voucher_applied else R.string.APPLY,
            )
            // The button is enabled only for an applicable voucher that is not already selected.
            // For example, the applied voucher shows "applied" and is disabled, and an
            // inapplicable one stays disabled either way.
            binding.tvApply.isEnabled = !isSelected && vouchersListModel.isApplicable
            // The listeners are set again on every bind, so a recycled row reports the voucher it
            // shows now and not the one it showed before.
            binding.tvApply.onThrottleClick { onVoucherApplyClick(vouchersListModel) }
            binding.ivTandcMark.onThrottleClick {
                onClickTermsAndCondition(vouchersListModel.termsAndCondition)
            }

            // ── Text colours ──────────────────────────────────────────────
            binding.tvTitle.setTextColor(
                ctx.resources.getColor(
                    if (isApplicable) R.color.pml_primary else R.color.pml_secondary_dark
                ),
            )
            binding.tvMessage.setTextColor(
                ctx.resources.getColor(
                    if (isApplicable) R.color.pml_primary else R.color.pml_secondary_dark
                ),
            )
            // The accent colour uses the same condition as isEnabled above, so an enabled button
            // always looks active and a disabled one looks muted.
            binding.tvApply.setTextColor(
                ctx.resources.getColor(
                    if (isApplicable && !isSelected) R.color.pml_accent
                    else R.color.pml_secondary_dark,
                    ),
            )

            // ── Partner logo badge ────────────────────────────────────────
            if (vouchersListModel.badgeType == "Logo" && !vouchersListModel.logoBadge.isNullOrBlank()) {
                binding.imgPartnerLogo.visibility = View.VISIBLE

                val imageView = binding.imgPartnerLogo
                // The logo loads only for badgeType "Logo" with a non-blank URL, and it is drawn
                // in grayscale when the voucher is not applicable.
                val request = ImageRequest.Builder(imageView.context)
                    .data(vouchersListModel.logoBadge)
                    .target(imageView)
                    .apply {
                        // Only apply grayscale for ineligible vouchers
                        if (!vouchersListModel.isApplicable) {
                            transformations(GrayscaleTransformation())
                        }
                    }
                    .build()

                // The load is asynchronous, and Coil sets the image on the view when the request
                // finishes.
                Coil.imageLoader(imageView.context).enqueue(request)
            } else {
                // Any other badge type, or a blank logo URL, keeps the logo hidden.
                binding.imgPartnerLogo.visibility = View.GONE
            }

            // ── Title and message text ────────────────────────────────────
            when (vouchersListModel.condition?.discount?.type) {

                // Percentage-off voucher
                "percentage" -> {
                    // The percentage title combines the formatted percent with the voucher code in
                    // upper case.
                    binding.tvTitle.text = String.format(
                        ctx.getString(R.string.off_code),
                        vouchersListModel.condition?.discount?.reductionPercentFormatted,
                        vouchersListModel.code?.uppercase(),
                    )
                    if (isApplicable) {
                        // Item-count wording is used only when minimumItems is set and is not 1.
                        // For example, minimumItems 3 gives the minimum-purchase text, while 1 or
                        // null falls back to the minimum-spend text with the maximum discount cap.
                        if (vouchersListModel.condition?.minimumItems != 1 &&
                            vouchersListModel.condition?.minimumItems != null
                        ) {
                            binding.tvMessage.text = String.format(
                                ctx.getString(R.string.min_purchase_up_to),
                                vouchersListModel.condition?.minimumItems?.toString(),
                                vouchersListModel.condition?.maximumDiscountAmountFormatted,
                            )
                        } else {
                            binding.tvMessage.text = String.format(
                                ctx.getString(R.string.min_spend_up_to),
                                vouchersListModel.condition?.minimumAmountFormatted,
                                vouchersListModel.condition?.maximumDiscountAmountFormatted,
                            )
                        }
                    } else {
                        if (vouchersListModel.condition?.minimumItems != 1 &&
                            vouchersListModel.condition?.minimumItems != null
                        ) {
                            // The message appears only when more than zero items are still
                            // missing. A remaining count of zero or null leaves the message empty.
                            binding.tvMessage.text =
                                vouchersListModel.condition?.minItemsRemaining
                                    ?.takeIf { it > 0 }
                                    ?.let { minItemsRemaining ->
                                        String.format(
                                            ctx.getString(R.string.add_item_to_get_off),
                                            minItemsRemaining.toString(),
                                            vouchersListModel.condition?.discount?.reductionPercentFormatted,
                                        )
                                    } ?: ""
                        } else {
                            // Vouchers that are not item-based tell the user how much more they
                            // must spend, using the pre-formatted remaining amount.
                            binding.tvMessage.text = ctx.getString(
                                R.string.you_need_reach_min_spend,
                                vouchersListModel.condition?.minSpendRemainingFormatted,
                            )
                        }
                    }
                }

                // Voucher with a number of free items
                "Get_COF" -> {
                    // The title is set only when minimumItems is known and is cleared otherwise.
                    // The free count is one less than the required items, e.g. minimumItems 3
                    // gives 2 free.
                    binding.tvTitle.text = ""
                    vouchersListModel.condition?.minimumItems?.let { minimumItems ->
                        val freeItems = minimumItems - 1

                        binding.tvTitle.text = String.format(
                            ctx.getString(R.string.Get_COF),
                            freeItems.toString(),
                            vouchersListModel.code?.uppercase(),
                        )
                    }
                    // An applicable free-item voucher shows the required item count as the minimum
                    // purchase.
                    if (isApplicable) {
                        binding.tvMessage.text = String.format(
                            ctx.getString(R.string.min_purchase),
                            vouchersListModel.condition?.minimumItems,
                        )
                    } else {
                        binding.tvMessage.text =
                            vouchersListModel.condition?.minItemsRemaining
                                ?.takeIf { it > 0 }
                                ?.let {
                                    // The remaining count is read again from the model; it is the
                                    // same value that passed the greater-than-zero check above.
                                    String.format(
                                        ctx.getString(R.string.add_item_to_get_free),
                                        vouchersListModel.condition?.minItemsRemaining?.toString(),
                                    )
                                } ?: ""
                    }
                }

                // Fixed-amount-off voucher
                else -> {
                    // Any discount type other than the two above, including a missing condition,
                    // is treated as a fixed amount off and uses the formatted reduction amount.
                    binding.tvTitle.text = String.format(
                        ctx.getString(R.string.off_code),
                        vouchersListModel.condition?.discount?.reductionAmountFormatted,
                        vouchersListModel.code?.uppercase(),
                    )
                    if (isApplicable) {
                        if (vouchersListModel.condition?.minimumItems != 1 &&
                            vouchersListModel.condition?.minimumItems != null
                        ) {
                            // The item-count wording here uses the same rule as in the percentage
                            // branch, minimumItems set and not 1, but this text states only the
                            // item count and no maximum discount.
                            binding.tvMessage.text = String.format(
                                ctx.getString(R.string.min_purchase),
                                vouchersListModel.condition?.minimumItems,
                            )
                        } else {
                            binding.tvMessage.text = String.format(
                                ctx.getString(R.string.min_spend),
                                vouchersListModel.condition?.minimumAmountFormatted,
                            )
                        }
                    } else {
                        if (vouchersListModel.condition?.minimumItems != 1 &&
                            vouchersListModel.condition?.minimumItems != null
                        ) {
                            // Unlike the other two branches, this one has no greater-than-zero
                            // check, so a remaining count of 0 is still formatted into the
                            // message. Only a null count leaves the message empty.
                            binding.tvMessage.text =
                                vouchersListModel.condition?.minItemsRemaining?.let { minItemsRemaining ->
                                    String.format(
                                        ctx.getString(R.string.add_item_to_get_off),
                                        minItemsRemaining.toString(),
                                        vouchersListModel.condition?.discount?.reductionAmountFormatted,
                                    )
                                } ?: ""
                        } else {
                            // This branch shows the same remaining-spend message as the percentage
                            // branch when the voucher is not applicable and not item-based.
                            binding.tvMessage.text = ctx.getString(
                                R.string.you_need_reach_min_spend,
                                vouchersListModel.condition?.minSpendRemainingFormatted,
                            )
                        }
                    }
                }
            }
        }
    }

    companion object
}
