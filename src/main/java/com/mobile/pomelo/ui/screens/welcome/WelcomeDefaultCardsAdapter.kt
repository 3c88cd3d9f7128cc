/*
 * Shows numDefaultCards pages built only from static layouts, with no data bound. Positions 0, 1
 * and 2 map to view types that pick item_welcome_default_card_1, _2 and _3.
 */
package com.mobile.pomelo.ui.screens.welcome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.v1.presentation.R

class WelcomeDefaultCardsAdapter(
    private val numDefaultCards: Int
) : RecyclerView.Adapter<WelcomeDefaultCardsAdapter.WelcomeDefaultImageHolder>() {

    companion object {
        /**
         * Types start at 1 so that none clashes with the base type 0 returned for later positions.
         */
        private const val TYPE_DEFAULT_1 = 1
        private const val TYPE_DEFAULT_2 = 2
        private const val TYPE_DEFAULT_3 = 3
    }

    /**
     * The holder keeps no references because nothing is ever bound.
     */
    class WelcomeDefaultImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return numDefaultCards
    }

    /**
     * Positions past 2 get the base type 0, which falls to onCreateViewHolder's else branch; with
     * numDefaultCards 5, positions 2, 3 and 4 all show item_welcome_default_card_3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_DEFAULT_1
            1 -> TYPE_DEFAULT_2
            2 -> TYPE_DEFAULT_3
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeDefaultImageHolder {
        val view = when (viewType) {
            TYPE_DEFAULT_1 ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_welcome_default_card_1, parent, false)
            TYPE_DEFAULT_2 ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_welcome_default_card_2, parent, false)
            else ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_welcome_default_card_3, parent, false)
        }
        return WelcomeDefaultImageHolder(view)
    }

    override fun onBindViewHolder(holder: WelcomeDefaultImageHolder, position: Int) {
        // default cards are static layouts
    }
}
