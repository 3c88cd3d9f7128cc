/*
 * Feeds a RecyclerView with pickup locations and, when a last chosen location is set, puts a
 * latest section and an all section before the rest. Both properties drive the layout: setting
 * either rebinds every row, getItemCount adds three rows for the extra section, getItemViewType
 * marks positions 0 and 2 as headers, and onBindViewHolder maps each position back to the chosen
 * location or an index into pickupLocations. Location rows report clicks to the constructor
 * callback with their adapter position. Only rows whose status is not temporary-disable are
 * enabled.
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
import com.mobile.pomelo.v1.presentation.databinding.ItemPickupLocationBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemPickupLocationHeaderBinding
import com.mobile.pomelo.resources.R as ResourcesR

class PickupLocationsAdapter(
    private val itemClickListener: (pickupLocation: AddressModel, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry pairs a location with an optional distance, which is divided by 1000 before
     * display; assigning a new list rebinds every row through notifyDataSetChanged.
     */
    var pickupLocations: List<Pair<AddressModel, Float?>> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var lastChosenPickupLocation: Pair<AddressModel, Float?>? = null
        set(value) {
            field = value
            // Every row is re-bound by this setter, since the header rows appear or disappear.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        var count = pickupLocations.size
        // The three extra rows are two headers and the last chosen location itself: 5 locations
        // with a last chosen one give 8 rows, without it 5.
        if (lastChosenPickupLocation != null) count += 3

        return count
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Headers exist only while a last chosen location is set; otherwise every row,
            // position 0 included, is a location.
            lastChosenPickupLocation == null -> VIEW_TYPE_LOCATION
            headerPositions.contains(position) -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_LOCATION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pickup_location_header, parent, false)
            )
            else -> LocationViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pickup_location, parent, false),
                itemClickListener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> (holder as HeaderViewHolder).bind(position)
            else -> {
                // With a last chosen location, positions 0 and 2 are headers, 1 is that location
                // and the other locations start at 3.
                val item = when {
                    // Without a last chosen location, positions map straight onto the list. With
                    // one, position 5 resolves to index 2 through the position minus 3 branch.
                    // getOrNull yields null instead of throwing when a position has no entry.
                    lastChosenPickupLocation == null -> pickupLocations.getOrNull(position)
                    position == 1 -> lastChosenPickupLocation
                    else -> pickupLocations.getOrNull(position - 3)
                }

                // A null item skips bind, so the holder keeps whatever it showed before.
                item?.let { (holder as LocationViewHolder).bind(it.first, it.second) }
            }
        }
    }

    class LocationViewHolder(
        itemView: View,
        val itemClickListener: (pickupLocation: AddressModel, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemPickupLocationBinding.bind(itemView)

        /**
         * Distance text is built only when a distance is present, so 2500 is passed to
         * place_distance as 2.5. Type text is known only for the subtypes store and pin; other
         * subtypes, like a missing distance, give null to setTextVisibility.
         */
        fun bind(pickupLocation: AddressModel, distance: Float?) {
            val distanceText = distance?.let {
                ViewUtils.getContext(binding).getString(ResourcesR.string.place_distance, it / 1000)
            }
            val typeText = when (pickupLocation.subtype) {
                "store" -> ViewUtils.getContext(binding).getString(ResourcesR.string.pickup_type_store)
                "pin" -> ViewUtils.getContext(binding).getString(ResourcesR.string.pickup_type_pin)
                else -> null
            }

            binding.textPickupLocationType.setTextVisibility(typeText)
            binding.textPickupLocationName.setTextVisibility(pickupLocation.alias)
            binding.textPickupLocationDistance.setTextVisibility(distanceText)
            binding.textPickupLocationNew.isVisible = pickupLocation.isNewLocation

            binding.imagePickupLocation.load(
                pickupLocation.pickupImage?.store?.primary?.landscape ?: ""
            )

            // Every property set in one branch is reset in the other, because holders are reused
            // across rows; without that, a reused holder could keep half alpha or the error
            // colour.
            if (pickupLocation.status == "temporary-disable") {
                binding.textPickupLocationDistrict.apply {
                    setTextVisibility(context.getString(ResourcesR.string.place_disabled_pickup_message))
                    setTextColor(ContextCompat.getColor(context, ResourcesR.color.pml_error))
                }

                binding.textPickupLocationType.alpha = .5f
                binding.textPickupLocationName.alpha = .5f
                binding.textPickupLocationDistance.alpha = .5f
                binding.imagePickupLocation.alpha = .5f
                binding.viewItemDivider.alpha = .5f

                // This branch attaches no listener, so one set by an earlier bind of this holder
                // stays attached, while the disabled root ignores taps.
                binding.root.isEnabled = false
            } else {
                binding.textPickupLocationDistrict.apply {
                    setTextVisibility(pickupLocation.district)
                    setTextColor(ContextCompat.getColor(context, ResourcesR.color.pml_primary))
                }

                binding.textPickupLocationType.alpha = 1f
                binding.textPickupLocationName.alpha = 1f
                binding.textPickupLocationDistance.alpha = 1f
                binding.imagePickupLocation.alpha = 1f
                binding.viewItemDivider.alpha = 1f

                binding.root.setOnClickListener {
                    // bindingAdapterPosition is read at click time and counts the header rows, so
                    // with a last chosen location it is not an index into pickupLocations.
                    itemClickListener(pickupLocation, bindingAdapterPosition)
                }
                binding.root.isEnabled = true
            }
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemPickupLocationHeaderBinding.bind(itemView)

        /**
         * Only positions 0 and 2 get a title; any other position leaves the text as it was.
         */
        fun bind(position: Int) {
            when (position) {
                0 -> binding.textPickupLocationHeader.setText(
                    ViewUtils.getContext(binding).getString(ResourcesR.string.pickup_location_item_section_latest)
                )
                2 -> binding.textPickupLocationHeader.setText(
                    ViewUtils.getContext(binding).getString(ResourcesR.string.pickup_location_item_section_all)
                )
            }
        }
    }

    companion object {
        /**
         * The two view type values only need to differ from each other.
         */
        private const val VIEW_TYPE_LOCATION = 777
        private const val VIEW_TYPE_HEADER = 888

        /**
         * Must stay in step with the offsets in onBindViewHolder and the three extra rows in
         * getItemCount.
         */
        private val headerPositions = listOf(0, 2)
    }
}
