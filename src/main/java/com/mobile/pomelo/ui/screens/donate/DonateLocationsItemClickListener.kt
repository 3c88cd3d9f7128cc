/*
 * Forwards a click on one drop-off location row to its view holder. Action 0 selects the row,
 * passing its adapter position at click time; any other value opens the info for that location.
 */
package com.mobile.pomelo.ui.screens.donate

import android.view.View
import com.mobile.pomelo.domain.model.address.AddressHolder

class DonateLocationsItemClickListener(
    private val holder: DonateLocationsAdapter.DonateLocationsViewHolder,
    private val location: AddressHolder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> holder.onItemClick(location, holder.adapterPosition)
            else -> holder.onInfoClick(location)
        }
    }
}
