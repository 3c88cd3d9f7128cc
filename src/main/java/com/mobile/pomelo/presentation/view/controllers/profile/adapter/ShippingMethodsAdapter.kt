/*
 * Renders a list of shipping methods as selectable rows with one radio button each and tracks
 * which single row is selected by its adapter position. Replacing shippingLocations redraws every
 * row, while changing positionSelected redraws only the old and new rows. Each bind styles a row
 * by its status string: "active" rows can be clicked, and "temporary-disable" rows are greyed out.
 * A click stores the row's position and then calls the two selection listeners in order. Two
 * remote flags decide whether a pickup row shows a deposit panel, and that panel's click calls
 * openTTBAllAcceptDiscount.
 */
package com.mobile.pomelo.presentation.view.controllers.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.shipping.ShippingLocation
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemShippingLocationBinding
import java.util.Locale
import com.mobile.pomelo.resources.R as ResourcesR

class ShippingMethodsAdapter(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val flagsmith: RemoteConfigRemoteDataSource
) : RecyclerView.Adapter<ShippingMethodsAdapter.ShippingMethodHolder>() {

    /**
     * Replacing the list rebinds every row, but positionSelected is left alone, so it may now
     * point at a different entry or past the end.
     */
    var shippingLocations: List<ShippingLocation> = emptyList()
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    /**
     * Rebinds both the old and the new row so the radio buttons stay in step; for example,
     * changing 1 to 3 notifies rows 1 and 3, and setting null notifies only the old row.
     */
    var positionSelected: Int? = null
        set(value) {
            val previous = field
            field = value
            previous?.let { notifyItemChanged(it) }
            value?.let { notifyItemChanged(it) }
        }

    /**
     * Receives the clicked row's type string, and is called after
     * selectedShippingMethodItemListener.
     */
    var shippingLocationItemListener: ((String) -> Unit)? = null
    var selectedShippingMethodItemListener: (() -> Unit)? = null
    var openTTBAllAcceptDiscount: (() -> Unit)? = null

    override fun getItemCount() = shippingLocations.size

    override fun onBindViewHolder(holder: ShippingMethodHolder, position: Int) {
        holder.bind(shippingLocations[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingMethodHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shipping_location, parent, false)
        return ShippingMethodHolder(view)
    }

    /**
     * Returns an empty string when nothing is selected, the stored position is outside the current
     * list, or the selected entry has no type.
     */
    fun getShippingTypeSelected(): String = positionSelected?.let {
        shippingLocations.getOrNull(it)?.type
            ?: ""
    } ?: ""

    inner class ShippingMethodHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemShippingLocationBinding.bind(itemView)
        private val titleText = binding.tvShippingLocationTitle
        private val subtitleText = binding.tvShippingLocationSubtitle
        private val newLocationCountText = binding.tvShippingLocationNewCount
        private val containerLayout = binding.clShippingLocationContainer
        private val radioButton = binding.rb
        private val depositCommsContainer = binding.ttbDepositCommsContainer

        fun bind(shippingLocation: ShippingLocation) {
            // Every row recomputes its checked state from the shared positionSelected, so a
            // recycled holder never keeps a stale check.
            val isItemSelected = positionSelected != null && adapterPosition == positionSelected
            radioButton.isChecked = isItemSelected

            // The type is compared with lowercase "pickup", and the panel appears only when both
            // remote flags are true.
            if (shippingLocation.type == "PICKUP".lowercase(Locale.ROOT) &&
                flagsmith.getBoolean(RemoteConfig.TTB_DEPOSIT_ENABLED) &&
                flagsmith.getBoolean(RemoteConfig.TTB_DEPOSIT_SHOW_DISCOUNT_FEE)
            ) {
                // The deposit panel is shown only on the pickup row while that row is the selected
                // one.
                val isSelectedTTBDeposit = positionSelected != null && adapterPosition == positionSelected
                depositCommsContainer.visible(isSelectedTTBDeposit)

                depositCommsContainer.setOnClickListener {
                    openTTBAllAcceptDiscount?.invoke()
                }
            } else {
                depositCommsContainer.visible(false)
            }

            if (shippingLocation.status == "active") {
                radioButton.isEnabled = true
                containerLayout.isEnabled = true
                // A click stores the position through the setter, which rebinds the old and new
                // rows; listeners fire only if the entry has a non-null type.
                containerLayout.setOnClickListener {
                    positionSelected = adapterPosition
                    shippingLocation.type?.let { type ->
                        selectedShippingMethodItemListener?.invoke()
                        shippingLocationItemListener?.invoke(type)
                    }
                }
                titleText.text = shippingLocation.title
                titleText.setTextColor(
                    ContextCompat.getColor(
                        titleText.context,
                        ResourcesR.color.pml_primary
                    )
                )

                subtitleText.setTextColor(
                    ContextCompat.getColor(
                        subtitleText.context,
                        ResourcesR.color.pml_primary
                    )
                )

                subtitleText.text = shippingLocation.subtitle

                // A count of 0 hides the badge; any other value, such as 3, is formatted into the
                // badge text.
                if (shippingLocation.newLocationCount == 0) {
                    newLocationCountText.visibility = View.GONE
                } else {
                    newLocationCountText.text = newLocationCountText.context.resources.getString(
                        ResourcesR.string.shipping_method_new_locations,
                        shippingLocation.newLocationCount
                    )
                    newLocationCountText.visibility = View.VISIBLE
                }

            } else if (shippingLocation.status == "temporary-disable") {
                radioButton.isEnabled = false
                // A disabled container does not run its click listener, so a listener left from an
                // earlier active bind of this holder cannot select the row.
                containerLayout.isEnabled = false
                titleText.text = shippingLocation.title
                titleText.setTextColor(
                    ContextCompat.getColor(
                        titleText.context,
                        ResourcesR.color.pml_secondary_dark
                    )
                )

                // A cart limit reason replaces the entry's subtitle with an error-coloured message
                // built from the repository's ttbCartLimit value.
                if (shippingLocation.reason == "CART_LIMIT") {
                    subtitleText.setTextColor(
                        ContextCompat.getColor(
                            subtitleText.context,
                            ResourcesR.color.pml_error
                        )
                    )

                    val ttbCartLimitText = subtitleText.context.getString(
                        ResourcesR.string.shipping_methods_cart_limit_exceeded_message,
                        remoteConfigRepository.ttbCartLimit
                    )
                    subtitleText.text = ttbCartLimitText
                } else {
                    subtitleText.setTextColor(
                        ContextCompat.getColor(
                            subtitleText.context,
                            ResourcesR.color.pml_secondary_dark
                        )
                    )
                    subtitleText.text = shippingLocation.subtitle
                }
                newLocationCountText.visibility = View.GONE
            }
        }

    }
}
