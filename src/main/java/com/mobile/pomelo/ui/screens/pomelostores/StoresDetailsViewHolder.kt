/*
 * Fills the expanded store row from a Store and wires its actions to callbacks passed in by the
 * adapter. The arrow reports LAYOUT_ITEM_LIST with the bound position through onViewTypeChanged.
 * Call and directions go to optional callbacks, and a null callback makes the tap do nothing.
 */
package com.mobile.pomelo.ui.screens.pomelostores

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.PomeloStoreDetailItemBinding

/**
 * An opened store row: address, closest station, opening hours, call and directions. A tap on the
 * arrow closes it, unless it is the only store.
 */
class StoresDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = PomeloStoreDetailItemBinding.bind(itemView)

    fun bind(
        position: Int,
        store: Store,
        isSingleStore: Boolean,
        onViewTypeChanged: (newViewType: Int, position: Int) -> Unit,
        callUsCallback: ((String) -> Unit)?,
        getDirectionCallback: ((String, String) -> Unit)?
    ) {
        with(binding) {
            tvStoreName.text = store.name
            val imageUrl = store.imageUrl
            // The image is cleared when there is none, so a recycled row does not keep another
            // store's picture.
            if (imageUrl != null) ivStore.load(imageUrl) else ivStore.setImageDrawable(null)
            tvLocationStore.text = store.address
            tvClosestStation.text = store.closestStation
            val hasStation = !store.closestStation.isNullOrEmpty()
            tvClosestStation.visibility = if (hasStation) View.VISIBLE else View.GONE
            // The station title follows the value's visibility, so neither one shows without a
            // station.
            tvTitleClosestStation.visibility = tvClosestStation.visibility
            tvStoreOpenCloseDays.text = store.openingHours
            ivArrow.visibility = if (isSingleStore) View.GONE else View.VISIBLE
            ivArrow.setOnClickListener { onViewTypeChanged(PomeloStoresAdapter.LAYOUT_ITEM_LIST, position) }
            ctaCallUs.visibility = if (store.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
            ctaCallUs.setOnClickListener { store.phone?.let { callUsCallback?.invoke(it) } }
            ctaGetDirection.setOnClickListener {
                // Directions receive "lat,lng" and the address, for example "12.5,99.9" for those
                // coordinates.
                getDirectionCallback?.invoke("${store.latitude},${store.longitude}", store.address)
            }
        }
    }
}
