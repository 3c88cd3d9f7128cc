/*
 * Renders pickup locations, each paired with an optional distance, as clickable rows.
 * onCreateViewHolder inflates the row layout and hands the shared click lambda to each
 * StoreViewHolder. onBindViewHolder passes the pair at that position to bind, which fills in the
 * type, district, name, image, new badge and distance, and reports taps back through the lambda
 * with that row's Pickup.
 */
package com.mobile.pomelo.ui.screens.instore.stores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemPickupLocationBinding
import kotlin.Pair

class StoresAdapter(
    private val distanceStores: List<Pair<Pickup, Float?>>,
    private val onStoreClickListener: (Pickup) -> Unit
) : RecyclerView.Adapter<StoresAdapter.StoreViewHolder>() {

    override fun getItemCount() = distanceStores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_pickup_location, parent, false)
        return StoreViewHolder(view, onStoreClickListener)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(distanceStores[position])
    }

    class StoreViewHolder(
        itemView: View, val onStoreClickListener: (Pickup) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemPickupLocationBinding.bind(itemView)

        fun bind(distanceStore: Pair<Pickup, Float?>) {
            val store = distanceStore.first

            // Only the subtypes "store" and "pin" get a localized label; any other subtype, or
            // null, gives a null type text.
            val type = when (store.subtype) {
                "store" -> binding.root.context.getString(com.mobile.pomelo.resources.R.string.pickup_type_store)
                "pin" -> binding.root.context.getString(com.mobile.pomelo.resources.R.string.pickup_type_pin)
                else -> null
            }
            binding.textPickupLocationType.setTextVisibility(type)
            binding.textPickupLocationDistrict.setTextVisibility(store.district)
            binding.textPickupLocationName.setTextVisibility(store.alias)
            // The listener is set again on every bind, so a recycled row reports the Pickup it
            // currently shows rather than the one it first held.
            binding.root.setOnClickListener { onStoreClickListener.invoke(store) }

            val image = store.pickupImage?.store?.primary?.landscape ?: ""
            binding.imagePickupLocation.load(image)

            // A null isNewLocation counts as not new and hides the badge.
            binding.textPickupLocationNew.visibility =
                if (store.isNewLocation == true) View.VISIBLE else View.GONE

            val distance = distanceStore.second
            if (distance == null) {
                binding.textPickupLocationDistance.visibility = View.GONE
            } else {
                binding.textPickupLocationDistance.visibility = View.VISIBLE
                // The distance is divided by 1000 before it is formatted through place_distance,
                // so 2500f is shown as 2.5, while zero is passed unchanged.
                binding.textPickupLocationDistance.text =
                    binding.root.context.getString(com.mobile.pomelo.resources.R.string.place_distance,
                        if (distance == 0f) distance else distance / 1000)
            }
        }
    }
}
