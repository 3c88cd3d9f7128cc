/*
 * Lists pickup addresses as rows with a radio button and keeps one selection by its position. A
 * tap on a row or on its radio moves selectedPosition to that row. It then redraws the old and new
 * rows so only one radio stays checked, and calls onPickUpClicked. Callers read the pick through
 * selectedLocation, which stays null until something is picked.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.v1.presentation.databinding.OtherPickupLocationRowBinding

/** Office pickup locations with one radio choice; picking one calls [onPickUpClicked]. */
class OtherPickupLocationsRecyclerAdapter(
    private val locations: List<AddressModel>,
    private val onPickUpClicked: () -> Unit,
) : RecyclerView.Adapter<OtherPickupLocationsRecyclerAdapter.Holder>() {

    var selectedPosition = RecyclerView.NO_POSITION
        private set

    val selectedLocation: AddressModel? get() = locations.getOrNull(selectedPosition)

    override fun getItemCount() = locations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(OtherPickupLocationRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val location = locations[position]
        with(holder.binding) {
            // A blank or missing alias falls back to the first address line.
            tvTitle.text = location.alias?.takeIf { it.isNotBlank() } ?: location.address1
            tvCity.text = location.city
            rb.isChecked = position == selectedPosition
            val select = {
                val previous = selectedPosition
                selectedPosition = holder.bindingAdapterPosition
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                onPickUpClicked()
            }
            root.setOnClickListener { select() }
            rb.setOnClickListener { select() }
        }
    }

    class Holder(val binding: OtherPickupLocationRowBinding) : RecyclerView.ViewHolder(binding.root)
}
