/*
 * Renders store cards in a RecyclerView with two holder kinds: a header card whose CTA forwards to
 * the presenter, and content cards bound from their resources. The list is replaced by setList or
 * grown at the front by addHeader. getItemViewType maps each card type to 0 or 1, and
 * onCreateViewHolder reads that number back to pick the holder. Content cards set their top margin
 * from their own adapter position, so moving a card out of position 0 requires rebinding it.
 */
package com.mobile.pomelo.ui.screens.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.presentation.utils.dpToPx
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemStoreCardContentBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemStoreCardHeaderBinding

class StoreHomeAdapter(val presenter: StoreHomeContract.Presenter): RecyclerView.Adapter<StoreHomeAdapter.StoreHomeViewHolder>() {

    /**
     * setList swaps in a new copy, so later changes to the caller's list do not reach the adapter.
     */
    private var items: MutableList<StoreCard> = mutableListOf()

    /**
     * There is no check for an existing header, so each call inserts one more card at the top.
     */
    fun addHeader(item: StoreCard) {
        items.add(0, item)
        notifyItemInserted(0)
        // The card that was at position 0 still carries the 16dp top margin, so rebinding it at
        // position 1 lets bind reset that margin to 0.
        if (items.size > 1) notifyItemChanged(1) // to refresh margin
    }

    override fun getItemViewType(position: Int): Int {
        // Header maps to 0 and content maps to 1; onCreateViewHolder treats any value other than 0
        // as content.
        return when(items[position].cardType) {
            CardType.CONTENT ->  1
            CardType.HEADER ->  0
        }
    }

    fun setList(list: List<StoreCard>) {
        items = list.toMutableList()
        // Rebinds every row, so each content card recomputes its margin from its new position.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StoreHomeViewHolder, position: Int) {
        when(holder) {
            is StoreHomeViewHolder.StoreHomeContentCardHolder -> {
                holder.bind(items[position])
            }
            is StoreHomeViewHolder.StoreHomeHeaderCardHolder -> {
                holder.bind(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreHomeViewHolder {
        return if(viewType == 0) {
            // Every header holder gets this presenter callback, and the card's own onCTAClicked is
            // never used for headers.
            StoreHomeViewHolder.StoreHomeHeaderCardHolder.create(parent) {
                presenter.onTryAtStoreClicked()
            }
        } else {
            StoreHomeViewHolder.StoreHomeContentCardHolder.create(parent)
        }
    }

    sealed class StoreHomeViewHolder(view: View): RecyclerView.ViewHolder(view) {

        class StoreHomeContentCardHolder(val view: View): StoreHomeViewHolder(view) {
            private val binding = ItemStoreCardContentBinding.bind(itemView)

            fun bind(card: StoreCard): Unit = with (binding) {

                // Only the first row gets a top gap: a content card at position 0 gets 16dp, and
                // one at position 3 gets 0.
                val lp = root.layoutParams as RecyclerView.LayoutParams
                lp.topMargin = ViewUtils.getContext(this).dpToPx(
                    if(adapterPosition==0) 16f else 0f
                )

                // Each view is cleared when its resource is null, because a recycled holder would
                // otherwise keep the previous card's content.
                card.titleTextRes?.let { tvTitle.setText(it) } ?: run { tvTitle.text = null }
                card.subtitleTextRes?.let { tvSubtitle.setText(it) } ?: run { tvSubtitle.text = null }
                card.ctaTextRes?.let {
                    tvCta.setText(it)
                    tvCta.onThrottleClick {
                        card.onCTAClicked()
                    }
                } ?: run {
                    tvCta.text = null
                    // Removing the listener stops a recycled view from running an earlier card's
                    // callback when this card has no CTA.
                    tvCta.setOnClickListener(null)
                }
                card.iconRes?.let { ivStoreCard.setImageResource(it) } ?: ivStoreCard.setImageDrawable(null)
            }

            companion object {
                fun create(parent: ViewGroup): StoreHomeContentCardHolder {
                    return StoreHomeContentCardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_store_card_content, parent, false))
                }
            }
        }

        class StoreHomeHeaderCardHolder(val view: View, val onCardClicked: () -> Unit): StoreHomeViewHolder(view) {
            private val binding = ItemStoreCardHeaderBinding.bind(itemView)

            fun bind(card: StoreCard) = with(binding) {
                // The listener is set again on each bind, but it always calls the callback
                // captured when the holder was created.
                tvCta.setOnClickListener {
                    onCardClicked()
                }

                // The title is only replaced for more than one order; for example, numOrders 3 is
                // passed as the format argument, while 0 or 1 leaves the title unchanged.
                if(card.numOrders > 1) {
                   tvTitle.text = ViewUtils.getContext(this).getString(com.mobile.pomelo.resources.R.string.tap_try_buy_orders_ready, card.numOrders)
                }
            }

            companion object {
                fun create(parent: ViewGroup, onCardClicked: () -> Unit): StoreHomeHeaderCardHolder {
                    return StoreHomeHeaderCardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_store_card_header, parent, false), onCardClicked)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
