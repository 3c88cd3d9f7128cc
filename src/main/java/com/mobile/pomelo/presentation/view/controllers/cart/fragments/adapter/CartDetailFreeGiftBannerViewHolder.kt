/*
 * Sets up the free-gift banner in the cart detail list. It chooses between a call-to-action block
 * with a divider and a yellow notice, based on the cart's free-gift eligibility and how many free
 * gifts the cart already holds.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.getFreeGiftsCount
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.MultiActionClickListener
import com.mobile.pomelo.v1.presentation.databinding.ItemCartDetailFreeGiftBannerBinding

class CartDetailFreeGiftBannerViewHolder(
    itemView: View,
    val presenter: CartDetailsPresenter
) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemCartDetailFreeGiftBannerBinding.bind(itemView)

    fun bind(
        data: CartDetailsModel? = null
    ) = with(binding) {
        // The notice text is assigned even when the notice ends up hidden, so the view always
        // holds the latest message.
        tvYellowMsg.text = data?.summary?.notice?.gift?.message
        // Everything is hidden first so that a recycled holder never keeps visibility left over
        // from an earlier bind.
        freeGiftCtaLayout.root.visibility = View.GONE
        divGift.visibility = View.GONE
        tvYellowMsg.visibility = View.GONE
        // Eligibility with zero gifts shows the call to action, and eligibility with one or more
        // gifts shows the notice. The run block is reached only when data or its freeGift
        // eligibility is null, which leaves all three views hidden.
        data?.eligibility?.freeGift?.let {
            if (data.getFreeGiftsCount() == 0) {
                freeGiftCtaLayout.root.visibility = View.VISIBLE
                divGift.visibility = View.VISIBLE
                tvYellowMsg.visibility = View.GONE
                // A new listener is attached on each bind that takes this branch, replacing any
                // earlier one.
                freeGiftCtaLayout.root.setOnClickListener(
                    MultiActionClickListener(this@CartDetailFreeGiftBannerViewHolder, 3)
                )
            } else {
                freeGiftCtaLayout.root.visibility = View.GONE
                divGift.visibility = View.GONE
                tvYellowMsg.visibility = View.VISIBLE
            }
        } ?: run {
            freeGiftCtaLayout.root.visibility = View.GONE
            divGift.visibility = View.GONE
            tvYellowMsg.visibility = View.GONE
        }
    }
}
