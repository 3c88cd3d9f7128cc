/*
 * Fills one ordered-product row of the order details list from an OrderDetail: image, quantity,
 * size, name, price and a refund note. The list calls bind per row with the item and its
 * callbacks. A null item returns without touching the views, so they keep whatever an earlier bind
 * left. The price text and colour depend on the free-gift flag and on whether the two formatted
 * prices differ. The refund note depends on the sale and returnable flags. Clicks on the row,
 * image, note and wishlist button go back through the supplied callbacks.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.order.OrderDetail
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.ViewUtils.context
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.LayoutOrderedItemBinding

class OrderDetailsProductViewHolder(
    itemView: View,
    private val textStyleManager: CustomTextStyleManager,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once to itemView at construction, so each bind reuses the cached child views instead
     * of looking them up again.
     */
    val binding = LayoutOrderedItemBinding.bind(itemView)

    fun bind(
        orderDetail: OrderDetail?,
        eligibilityCallback: () -> Unit,
        onProductClicked: (OrderDetail) -> Unit,
        returnPolicyCallback: () -> Unit,
        onWishListClicked: ((OrderDetail) -> Unit)? = null
    ) {
        orderDetail?.apply {
            binding.iv.load(coverImg)
            // The image click is the single route to onProductClicked, and the row root further
            // down forwards its clicks here.
            binding.iv.setOnClickListener {
                onProductClicked.invoke(orderDetail)
            }
            binding.tvQuantityValue.text = productQuantity.toString()
            binding.tvSizeValue.text = sizeName

            // A free gift (flag equal to 1) shows the FREE label in the primary colour and hides
            // the discount group, whatever the prices are.
            if (isFreeGift == 1) {
                binding.tvProductPrice.text = itemView.resources.getString(R.string.FREE)
                binding.groupDiscountPrice.visibility = View.GONE
                binding.tvProductPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.context,
                        R.color.pml_primary
                    )
                )
            } else if (unitPriceTaxInclFormatted != originalProductPriceWtFormatted && unitPriceTaxInclFormatted.isNotEmpty()) {
                // Reached when the unit price string is non-empty and differs from the original.
                // For example, with unit "450" and original "600", "600" goes in the discount view
                // and "450" becomes the main price in the error colour.
                binding.tvProductDiscountPrice.text = originalProductPriceWtFormatted
                binding.tvProductPrice.text = unitPriceTaxInclFormatted
                binding.groupDiscountPrice.visibility = View.VISIBLE

                binding.tvProductPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.context,
                        R.color.pml_error
                    )
                )
            } else {
                // Equal or empty unit price shows the original price alone. The colour is reset
                // because a recycled row may still carry the error colour.
                binding.tvProductPrice.setTextColor(
                    ContextCompat.getColor(
                        binding.context,
                        R.color.pml_primary
                    )
                )
                binding.tvProductPrice.text = originalProductPriceWtFormatted
                binding.groupDiscountPrice.visibility = View.GONE
            }

            if (isSale) {
                binding.tvRefundEligibility.visibility = View.VISIBLE
                binding.tvRefundEligibility.setOnClickListener {
                    eligibilityCallback.invoke()
                }
            } else {
                binding.tvRefundEligibility.visibility = View.GONE
            }

            // Not being returnable outranks the sale state: the note shows the no-return message,
            // and a click opens the return policy instead of eligibility.
            if (!isReturnable) {
                binding.tvRefundEligibility.visibility = View.VISIBLE
                binding.tvRefundEligibility.text =
                    binding.context.getString(R.string.product_upsell_no_return_message)
                binding.tvRefundEligibility.setOnClickListener {
                    returnPolicyCallback.invoke()
                }
            } else if (!isSale && isReturnable) {
                binding.tvRefundEligibility.visibility = View.GONE
            } else {
                // Returnable sale item: store-refund text with the credit-refund part styled in
                // the accent colour, and a click leads to eligibility.
                binding.tvRefundEligibility.visibility = View.VISIBLE
                binding.tvRefundEligibility.setTextColor(
                    ContextCompat.getColor(
                        binding.context,
                        R.color.pml_primary
                    )
                )
                binding.tvRefundEligibility.text = textStyleManager.setCustomTypefaceInputTextWithPos(
                    binding.context.getString(R.string.store_refund_only),
                    binding.context.getString(R.string.pomelo_credit_refund),
                    R.color.pml_accent
                )
                binding.tvRefundEligibility.setOnClickListener {
                    eligibilityCallback.invoke()
                }
            }

            // Final visibility for returnable items: the note shows only for a sale item with a
            // non-empty categoryLinkRewrite. For example, a returnable sale item with an empty
            // category gets the store-refund text above but is hidden here. Non-returnable items
            // skip this check and keep the no-return note visible.
            if (isReturnable) {
                binding.tvRefundEligibility.visibility =
                    if (isSale && orderDetail.categoryLinkRewrite.isNotEmpty()) View.VISIBLE else View.GONE
            }

            binding.tvDescription.text = productName
            // Tapping anywhere on the row replays the image click, so the whole row opens the
            // product.
            binding.root.setOnClickListener {
                binding.iv.performClick()
            }

            // The wishlist button shows only when a callback is passed; without one, the listener
            // is still set but does nothing.
            binding.addToWishlist.visible(onWishListClicked != null)
            binding.addToWishlist.setOnClickListener {
                onWishListClicked?.invoke(orderDetail)
            }
        }
    }
}
