/*
 * Fills one ordered-item row per returned product. The rows are inflated from layout_ordered_item
 * by resource id and wrapped in LayoutOrderedItemBinding inside the holder. The holder is an inner
 * class so that it can reach the adapter's eligibility callback and textStyleManager. Every bind
 * sets every view and both click listeners again, so a recycled row never keeps data or actions
 * from an earlier product.
 */
package com.mobile.pomelo.presentation.view.controllers.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.ViewUtils.context
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.LayoutOrderedItemBinding
import com.mobile.pomelo.v1.presentation.R as PresentationR

/**
 * The returned products of a return detail, one ordered-item row each. A tap on the row opens the
 * product; the credit-refund note of a sale product opens the eligibility dialog.
 */
class ProfileReturnDetailsRecyclerAdapter(
    private val products: List<ReturnsModel.ReturnProduct>,
    private val onProductClicked: (ReturnsModel.ReturnProduct) -> Unit,
    private val onEligibilityClicked: () -> Unit,
    private val textStyleManager: CustomTextStyleManager
) : RecyclerView.Adapter<ProfileReturnDetailsRecyclerAdapter.ReturnDetailsItemHolder>() {

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReturnDetailsItemHolder(
        LayoutInflater.from(parent.context).inflate(PresentationR.layout.layout_ordered_item, parent, false)
    )

    override fun onBindViewHolder(holder: ReturnDetailsItemHolder, position: Int) = holder.bind(products[position])

    inner class ReturnDetailsItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The binding is created once per holder and reused on every bind of that row.
        val binding = LayoutOrderedItemBinding.bind(itemView)

        fun onActionClicked() = onEligibilityClicked()

        fun bind(product: ReturnsModel.ReturnProduct) = with(binding) {
            iv.load(product.coverImageUrl)
            tvDescription.text = product.name
            tvSizeValue.text = product.size
            tvQuantityValue.text = product.returnedQuantity.toString()
            tvProductPrice.text = product.formattedPrice
            // The original-price group is shown only when the product is on sale and its two
            // formatted prices differ. A null onSale counts as not on sale. For example, a sale
            // item whose original and current price are both "$20" hides the group.
            val discounted = product.onSale == true && product.formattedOriginalPrice != product.formattedPrice
            groupDiscountPrice.visibility = if (discounted) View.VISIBLE else View.GONE
            // This text is set even while the group is hidden, so nothing stale remains if the row
            // is later reused for a discounted product.
            tvProductDiscountPrice.text = product.formattedOriginalPrice
            // The refund note depends only on onSale, so it also appears on sale items whose
            // prices are equal.
            tvRefundEligibility.visibility = if (product.onSale == true) View.VISIBLE else View.GONE
            // The styled note is rebuilt from both strings and the accent colour on every bind.
            tvRefundEligibility.text = textStyleManager.setCustomTypefaceInputTextWithPos(
                context.getString(R.string.store_refund_only),
                context.getString(R.string.pomelo_credit_refund),
                R.color.pml_accent
            )
            // A tap on the note goes to onEligibilityClicked through onActionClicked and carries
            // no product.
            tvRefundEligibility.setOnClickListener { onActionClicked() }
            // The listener is replaced on each bind, so a tap reports the product currently shown.
            root.setOnClickListener { onProductClicked(product) }
        }
    }
}
