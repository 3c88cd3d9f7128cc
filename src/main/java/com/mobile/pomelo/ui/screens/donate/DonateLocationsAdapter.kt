/*
 * Lists the drop-off points and keeps at most one row expanded, tracked in expandedPosition by its
 * adapter position. A row tap goes through the holder's onItemClick, which updates that position
 * and rebinds the old and new rows. A map tap goes through the holder's onInfoClick to the
 * constructor callback.
 */
package com.mobile.pomelo.ui.screens.donate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.address.AddressHolder
import com.mobile.pomelo.v1.presentation.databinding.ItemDonateLocationsBinding
import java.util.Locale

/**
 * Donation drop-off points. A tap opens or closes a row's address; "see map" hands the location
 * to onInfoClick.
 */
class DonateLocationsAdapter(
    private val onInfoClick: (AddressHolder) -> Unit
) : RecyclerView.Adapter<DonateLocationsAdapter.DonateLocationsViewHolder>() {

    private var locations: List<AddressHolder> = emptyList()
    private var expandedPosition = RecyclerView.NO_POSITION

    fun setLocations(locations: List<AddressHolder>) {
        this.locations = locations
        // A new list collapses every row, since an old position could point at a different
        // location.
        expandedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    inner class DonateLocationsViewHolder(val binding: ItemDonateLocationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(location: AddressHolder, expanded: Boolean) {
            val address = location.address
            binding.name.text = address.alias
            // Empty or null address lines are dropped. Example: "12 Main St" with a null second
            // line gives "12 Main St".
            binding.address.text = listOf(address.address1, address.address2)
                .filterNot { it.isNullOrEmpty() }.joinToString(", ")
            binding.city.text = address.city
            // The distance is shown in kilometres with one decimal and a dot separator. Example:
            // 1534 m gives "1.5 km". Zero or less shows nothing.
            binding.distance.text = if (location.distanceMeters > 0) {
                String.format(Locale.US, "%.1f km", location.distanceMeters / 1000.0)
            } else ""
            val detail = if (expanded) View.VISIBLE else View.GONE
            binding.address.visibility = detail
            binding.city.visibility = detail
            binding.seeMap.visibility = detail
            binding.dropdown.rotation = if (expanded) 180f else 0f
            // Listeners are set again on every bind, because a recycled holder would otherwise
            // keep the previous location.
            binding.root.setOnClickListener(DonateLocationsItemClickListener(this, location, 0))
            binding.seeMap.setOnClickListener(DonateLocationsItemClickListener(this, location, 1))
        }

        fun onItemClick(location: AddressHolder, position: Int) {
            // Tapping the expanded row collapses it, and tapping another row moves the expansion
            // there. Example: row 2 is expanded and row 5 is tapped, so row 5 becomes expanded and
            // rows 2 and 5 are rebound.
            val previous = expandedPosition
            expandedPosition = if (previous == position) RecyclerView.NO_POSITION else position
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
        }

        fun onInfoClick(location: AddressHolder) = onInfoClick.invoke(location)
    }

    override fun getItemCount() = locations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DonateLocationsViewHolder(
        ItemDonateLocationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: DonateLocationsViewHolder, position: Int) =
        holder.bind(locations[position], position == expandedPosition)
}
