/*
 * Shows a list of Dropoff locations in a RecyclerView, one ReturnFormHolder per location, each
 * bound together with the same confirmation presenter.
 */
package com.mobile.pomelo.ui.screens.returns.confirm

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff

class ReturnFormsAdapter(
    private val dropOffLocation: List<Dropoff>,
    private val presenter: ReturnConfirmationContract.Presenter
) : RecyclerView.Adapter<ReturnFormHolder>() {

    override fun getItemCount(): Int = dropOffLocation.size

    /**
     * Each position indexes dropOffLocation directly, since every row has one view type and there
     * are no header rows.
     */
    override fun onBindViewHolder(holder: ReturnFormHolder, position: Int) =
        holder.bind(dropOffLocation[position], presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnFormHolder =
        ReturnFormHolder.create(parent)
}
