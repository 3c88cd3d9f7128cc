/*
 * Displays a product's size options in a RecyclerView, one row per ProductAttributesModel. The
 * adapter hands every holder the same fixed selectedPosition and the two callbacks, so changing
 * the selection means building a new adapter. Each bind puts the row into one of three states:
 * waitlisted, sold out, or in stock, with an extra low-quantity notice in the last case. Row taps
 * go to callbackInStock with the row's position, and taps on the notify view go to
 * callbackNotifyMe.
 */
package com.mobile.pomelo.presentation.view.controllers.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemProductSizeBinding
import com.mobile.pomelo.resources.R.color as RColor
import com.mobile.pomelo.resources.R.string as RString

class ProductDetailsSizesAdapter(
    private val localeManager: LocaleManager,
    private val dataSource: List<ProductAttributesModel>,
    private val selectedPosition: Int,
    private val callbackInStock: (ProductAttributesModel, Int) -> Unit,
    private val callbackNotifyMe: (ProductAttributesModel) -> Unit,
) : RecyclerView.Adapter<ProductDetailsSizesAdapter.SizeViewHolder>() {

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_product_size, parent, false)
        // Holders keep their own copies of the selection and callbacks, so bind needs nothing from
        // the adapter except the item.
        return SizeViewHolder(
            view,
            localeManager,
            selectedPosition,
            callbackInStock,
            callbackNotifyMe
        )
    }

    override fun onBindViewHolder(holder: SizeViewHolder, position: Int) {
        holder.bind(dataSource[position])
    }


    class SizeViewHolder(
        view: View,
        private val localeManager: LocaleManager,
        private val selectedPosition: Int,
        private val callbackInStock: (ProductAttributesModel, Int) -> Unit,
        private val callbackNotifyMe: (ProductAttributesModel) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun bind(attribute: ProductAttributesModel) {
            // A new binding is made over the recycled itemView on every bind, so each view
            // property below must be set afresh rather than relying on an earlier row's state.
            val binding = ItemProductSizeBinding.bind(itemView)
            binding.rb.apply {
                // The row listener is set on every bind and only then cleared by the sold-out
                // branches. This order lets a recycled row that was once sold out become clickable
                // again.
                binding.root.setOnClickListener {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows later moves of the row.
                    callbackInStock(attribute, absoluteAdapterPosition)
                }
                binding.tvNotify.setOnClickListener {
                    callbackNotifyMe(attribute)
                }
                // Only the row whose position equals selectedPosition is marked selected. For
                // example, with selectedPosition 2, rows 0, 1 and 3 are all unselected.
                isSelected = adapterPosition == selectedPosition
                       // The waitlist case is checked before the sold-out case, so a waitlisted
                       // row always shows the waitlisted label and never the notify view. It is
                       // disabled and unclickable only if it is also sold out.
                       if(attribute.isOnWaitList){
                           binding.rb.isEnabled = !attribute.isSoldOut
                           binding.tvTitleSize.isEnabled = !attribute.isSoldOut
                           if (attribute.isSoldOut) binding.root.setOnClickListener(null)
                           binding.tvNotify.visibility =
                               View.GONE
                           binding.tvInfo.text =
                               binding.root.context.getString(RString.waitlisted)
                           binding.tvInfo.setTextColor(
                               ContextCompat.getColor(
                                   binding.root.context,
                                   RColor.pml_primary
                               )
                           )
                           binding.tvInfo.visibility =
                               View.VISIBLE
                       }else{
                           // A sold-out row that is not waitlisted is disabled and ignores taps.
                           // Its notify view shows only when isNotifyEnabled is true.
                           if (attribute.isSoldOut) {
                               binding.root.setOnClickListener(null)
                               binding.rb.isEnabled = false
                               binding.tvTitleSize.isEnabled = false
                               binding.tvNotify.visible(attribute.isNotifyEnabled)
                               binding.tvInfo.visibility =
                                   View.GONE
                           } else {
                               // Enabled is set explicitly so a recycled row that was disabled
                               // earlier is reset.
                               binding.rb.isEnabled = true
                               binding.tvTitleSize.isEnabled = true
                               binding.tvNotify.visibility =
                                   View.GONE
                               binding.tvInfo.visibility =
                                   View.VISIBLE

                               // The low-quantity text fills the QUANTITY_LEFT resource with the
                               // quantity, using the supported locale, and shows it in the error
                               // colour.
                               if (attribute.isLowQuantity) {
                                   binding.tvInfo.setTextColor(
                                       ContextCompat.getColor(
                                           binding.root.context,
                                           RColor.pml_error
                                       )
                                   )
                                   binding.tvInfo.text = String.format(
                                       localeManager.getSupportedLocale(),
                                       binding.root.resources.getString(RString.QUANTITY_LEFT),
                                       attribute.quantity
                                   )
                                   binding.tvInfo.visibility =
                                       View.VISIBLE
                               } else {
                                   binding.tvInfo.visibility =
                                       View.GONE
                               }

                           }
                       }



            }

            // The size label is set after all the branches, so every row shows its size whatever
            // its stock state.
            binding.tvTitleSize.text = attribute.size

        }

    }

}
