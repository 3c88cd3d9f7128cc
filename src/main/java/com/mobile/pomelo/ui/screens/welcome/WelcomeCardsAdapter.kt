/*
 * Shows a fixed list of WelcomeCard items in a RecyclerView, inflating item_welcome_card for each
 * and loading the card's image into imageBackground.
 */
package com.mobile.pomelo.ui.screens.welcome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemWelcomeCardBinding

class WelcomeCardsAdapter(
    private val cards: List<WelcomeCard>
) : RecyclerView.Adapter<WelcomeCardsAdapter.WelcomeCardHolder>() {

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeCardHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_welcome_card, parent, false)
        return WelcomeCardHolder(view)
    }

    override fun onBindViewHolder(holder: WelcomeCardHolder, position: Int) {
        // position indexes cards directly and stays in range because getItemCount reports
        // cards.size.
        holder.bind(cards[position])
    }

    class WelcomeCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is made once per holder, so rebinding a recycled holder only reloads the
         * image.
         */
        private val binding = ItemWelcomeCardBinding.bind(itemView)

        fun bind(card: WelcomeCard) {
            // A null imageUrl becomes an empty string before it is passed to load.
            binding.imageBackground.load(card.imageUrl.orEmpty())
        }
    }
}
