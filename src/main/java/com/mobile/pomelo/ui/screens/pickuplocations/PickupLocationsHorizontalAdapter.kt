/*
 * Shows pickup locations as a horizontal list of cards, each location paired with an optional
 * distance in meters. Assigning pickupLocations replaces the whole list and redraws every row.
 * onCreateViewHolder inflates a card and gives its holder the click callback, and onBindViewHolder
 * passes the pair at that position to bind. bind fills in the labels, image and colours, and it
 * dims a temporarily disabled location and makes it unclickable.
 */
package com.mobile.pomelo.ui.screens.pickuplocations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemPickupLocationHorizontalBinding
import com.mobile.pomelo.resources.R as ResR

class PickupLocationsHorizontalAdapter(
    private val itemClickListener: (AddressModel) -> Unit
) : RecyclerView.Adapter<PickupLocationsHorizontalAdapter.HorizontalPickupLocationViewHolder>() {

    /**
     * Each pair holds a location and its distance in meters; the distance is null when unknown,
     * and then distanceText stays null.
     */
    var pickupLocations = listOf<Pair<AddressModel, Float?>>()
        set(value) {
            field = value
            // Every row is rebound, because no difference is computed between the old and new
            // lists.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalPickupLocationViewHolder {
        // attachToRoot is false because the RecyclerView adds the card to itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_pickup_location_horizontal,
            parent,
            false
        )
        return HorizontalPickupLocationViewHolder(view, itemClickListener)
    }

    override fun getItemCount(): Int = pickupLocations.size

    override fun onBindViewHolder(holder: HorizontalPickupLocationViewHolder, position: Int) {
        holder.bind(pickupLocations[position])
    }

    companion object

    class HorizontalPickupLocationViewHolder(
        itemView: View,
        val itemClickListener: (AddressModel) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemPickupLocationHorizontalBinding.bind(itemView)

        fun bind(data: Pair<AddressModel, Float?>) {
            val (locationData, distance) = data
            // Distance is given in meters and shown in kilometers
            val distanceText =
                distance?.let {
                    // For a distance of 2500f the format argument is 2.5f; float division keeps
                    // the fraction.
                    ViewUtils.getContext(binding).getString(
                        ResR.string.place_distance,
                        it / 1000
                    )
                }

            // Only the subtypes "store" and "pin" get a type label; any other subtype gives null.
            val type =
                when (locationData.subtype) {
                    "store" -> ViewUtils.getContext(binding).getString(
                        ResR.string.pickup_type_store
                    )
                    "pin" -> ViewUtils.getContext(binding).getString(
                        ResR.string.pickup_type_pin
                    )

                    else -> null
                }

            binding.textPickupLocationType.setTextVisibility(type)
            binding.textPickupLocationName.setTextVisibility(locationData.alias)
            binding.textPickupLocationDistance.setTextVisibility(distanceText)
            binding.textPickupLocationNew.isVisible = locationData.isNewLocation
            // A missing image path at any level becomes an empty string before loading.
            binding.imagePickupLocation.load(locationData.pickupImage?.store?.primary?.landscape.orEmpty())
            // Views are recycled, so both branches set the district text, its colour, the alphas
            // and the enabled state; otherwise a previous row's dimming would stay on a reused
            // card.
            if (locationData.status == "temporary-disable") {
                val errorMessage =
                    binding.textPickupLocationDistrict.context.getString(ResR.string.place_disabled_pickup_message)
                binding.textPickupLocationDistrict.setTextVisibility(errorMessage)
                binding.textPickupLocationDistrict.setTextColor(
                    ContextCompat.getColor(
                        binding.textPickupLocationDistrict.context,
                        ResR.color.pml_error
                    )
                )
                // Type, name, distance and image are dimmed to half opacity, while the district
                // line stays fully opaque to show the error message.
                binding.textPickupLocationType.alpha = 0.5f
                binding.textPickupLocationName.alpha = 0.5f
                binding.textPickupLocationDistance.alpha = 0.5f
                binding.imagePickupLocation.alpha = 0.5f
                // While the root is disabled, the card does not respond to clicks.
                binding.root.isEnabled = false
            } else {
                // Enabled rows show the district in the primary colour at full opacity, and a
                // click passes this row's location to itemClickListener.
                binding.textPickupLocationDistrict.setTextVisibility(locationData.district)
                binding.textPickupLocationDistrict.setTextColor(
                    ContextCompat.getColor(
                        binding.textPickupLocationDistrict.context,
                        ResR.color.pml_primary
                    )
                )
                binding.textPickupLocationType.alpha = 1f
                binding.textPickupLocationName.alpha = 1f
                binding.textPickupLocationDistance.alpha = 1f
                binding.imagePickupLocation.alpha = 1f
                binding.root.setOnClickListener { itemClickListener(locationData) }
                binding.root.isEnabled = true
            }
        }
    }

}
