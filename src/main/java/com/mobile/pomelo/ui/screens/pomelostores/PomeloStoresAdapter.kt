/*
 * Shows a title row followed by one row per store, where each store row is either a compact list
 * item or an expanded detail item, chosen by the store's own mutable viewType. Adapter positions
 * are shifted by one because of the title row. Expanding a row goes through updateViewType, which
 * collapses any previously expanded store, so at most one store is expanded through this path.
 * Call and directions taps are forwarded to callbacks that the hosting screen sets.
 */
package com.mobile.pomelo.ui.screens.pomelostores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.v1.presentation.R

class PomeloStoresAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index into listStores, not an adapter position, of the store last expanded through
     * updateViewType, or null if none has been.
     */
    var posShowDetails: Int? = null
    /**
     * Replacing the list triggers a full refresh, so callers must assign a new list rather than
     * mutate the current one.
     */
    var listStores: List<Store> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var callUsCallback: ((String) -> Unit)? = null

    var getDirectionCallback: ((String, String) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return when {
            // The first row is always the title
            position == 0 -> 0
            // A single store is always shown expanded, whatever its own viewType holds.
            listStores.size == 1 -> LAYOUT_ITEM_DETAILS
            else -> listStores[position - 1].viewType
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the title, so an empty store list still shows the title.
        return listStores.size.plus(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                StoresTitleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.pomelo_store_title_item, parent, false)
                )
            }
            LAYOUT_ITEM_LIST -> {
                StoresListViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.pomelo_store_item, parent, false)
                )
            }
            LAYOUT_ITEM_DETAILS -> {
                StoresDetailsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.pomelo_store_detail_item, parent, false)
                )
            }
            else -> {
                StoresListViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.pomelo_store_item, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Store index is adapter position minus one. The title holder matches neither branch
        // below, so position 0 never reaches the listStores lookup with index -1.
        val realPosition = position.minus(1)
        when (holder) {
            is StoresListViewHolder -> {
                holder.bind(realPosition, listStores[realPosition]) { newViewType, future ->
                    updateViewType(newViewType, future)
                }
            }
            is StoresDetailsViewHolder -> {
                holder.bind(
                    realPosition,
                    listStores[realPosition],
                    listStores.size == 1,
                    { newViewType, future ->
                        updateViewType(newViewType, future)
                    },
                    callUsCallback,
                    getDirectionCallback
                )
            }
        }
    }

    /**
     * The second argument is used as a store index. For example, with three stores and store 1
     * expanded, a tap on store 2 resets store 1 to LAYOUT_ITEM_LIST, records 2 and sets store 2 to
     * the new type. It then redraws every row. This changes the Store objects themselves.
     */
    private fun updateViewType(newViewType: Int, currentViewType: Int) {
        posShowDetails?.let {
            listStores[it].viewType = LAYOUT_ITEM_LIST
        }
        posShowDetails = currentViewType
        listStores[currentViewType].viewType = newViewType
        notifyDataSetChanged()
    }

    companion object {
        const val LAYOUT_ITEM_LIST = 1
        const val LAYOUT_ITEM_DETAILS = 2
    }
}
