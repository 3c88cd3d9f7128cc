/*
 * Lists store addresses from a fixed list given at construction, one row per AddressModel. Each
 * line joins the optional parts of the address and skips the null or empty ones, so no stray
 * separators appear.
 */
package com.mobile.pomelo.ui.screens.returns.confirm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.v1.presentation.databinding.ItemReturnDropOffBinding

/**
 * The Pomelo stores where a return can be dropped off: name, street, city and opening hours.
 */
class ReturnDropOffsAdapter(
    private val locations: List<AddressModel>
) : RecyclerView.Adapter<ReturnDropOffsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemReturnDropOffBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = locations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemReturnDropOffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = locations[position]
        with(holder.binding) {
            tv1.text = location.alias
            // With address1 "A" and address2 "B" the result is "A, B"; an empty address2 gives
            // just "A", and both empty give an empty line.
            tv2.text = listOf(location.address1, location.address2)
                .filterNot { it.isNullOrEmpty() }.joinToString(", ")
            tv3.text = listOf(location.city, location.postcode)
                .filterNot { it.isNullOrEmpty() }.joinToString(" ")
            // The two schedule parts go on separate lines, and one missing part leaves a single
            // line with no blank one.
            tv4.text = listOf(location.schedule, location.schedule2)
                .filterNot { it.isNullOrEmpty() }.joinToString("\n")
        }
    }
}
