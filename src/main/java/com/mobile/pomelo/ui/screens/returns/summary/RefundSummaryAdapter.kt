/*
 * Binds a list of refund summary products into ordered-item rows for a RecyclerView. The fragment
 * assigns returnItems before attaching the adapter. Each ViewHolder then reads its row from that
 * list by adapter position and fills the image, quantity, size, name and price. The price shows
 * either as a single value or as an original-plus-discounted pair.
 */
package com.mobile.pomelo.ui.screens.returns.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.order.RefundSalesSummaryResponseModel
import com.mobile.pomelo.ui.util.ViewUtils.context
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.LayoutOrderedItemBinding
import com.mobile.pomelo.resources.R as RString

class RefundSummaryAdapter : RecyclerView.Adapter<RefundSummaryAdapter.ViewHolder>() {

    /**
     * The view holders read this list directly, and it has no custom setter, so replacing it after
     * the adapter is attached does not by itself notify the RecyclerView.
     */
    var returnItems: List<RefundSalesSummaryResponseModel.Products> =
        emptyList()

    override fun getItemCount(): Int = returnItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_ordered_item, parent, false)

        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView()
    }

    /**
     * Declared inner so bindView can read the adapter's returnItems. The binding is created once
     * per inflated row and reused on every rebind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: LayoutOrderedItemBinding = LayoutOrderedItemBinding.bind(itemView)

        fun bindView() {

            val item = returnItems[adapterPosition]

            item.coverImg?.let {
                binding.iv.load(it)
            }

            with(binding) {

                tvQuantityValue.text = item.quantity.toString()

                tvSizeValue.text = item.size

                tvProductPrice.text = item.originalPriceFormatted

                tvDescription.text = item.productName

                groupDiscountPrice.visibility = View.GONE

                // The discount layout is used only when a non-empty discounted string differs from
                // the original. For example, original "$50" and discounted "$40" put $50 in the
                // discount view and $40 in the main price in the error color. Equal strings, or a
                // null or empty discount, take the else branch.
                if (!item.discountedPriceFormatted.isNullOrEmpty() && item.originalPriceFormatted != item.discountedPriceFormatted) {
                    tvProductDiscountPrice.text = item.originalPriceFormatted
                    tvProductPrice.text = item.discountedPriceFormatted
                    groupDiscountPrice.visibility = View.VISIBLE
                    tvProductPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            RString.color.pml_error
                        )
                    )
                } else {
                    // Color, text and visibility are set again here because recycled holders may
                    // still carry the discount styling from an earlier row.
                    tvProductPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            RString.color.pml_primary
                        )
                    )
                    tvProductPrice.text = item.originalPriceFormatted
                    groupDiscountPrice.visibility = View.GONE
                }
            }
        }
    }
}
