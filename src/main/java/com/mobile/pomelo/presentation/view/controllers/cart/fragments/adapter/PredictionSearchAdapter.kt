/*
 * Shows place predictions as plain text rows and passes the tapped prediction to itemClick.
 * setPredictions replaces the whole list and redraws it. Each row's view is the inflated
 * prediction_item cast to TextView, so that layout's root has to be a TextView or holder creation
 * throws.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.address.PredictionHolder
import com.mobile.pomelo.v1.presentation.R

/** Place suggestions for a location search, one name per row (prediction_item). */
class PredictionSearchAdapter(
    private val itemClick: (PredictionHolder) -> Unit,
) : RecyclerView.Adapter<PredictionSearchAdapter.Holder>() {

    private var predictions: List<PredictionHolder> = emptyList()
    var onClearClicked: (() -> Unit)? = null

    fun setPredictions(predictions: List<PredictionHolder>) {
        this.predictions = predictions
        notifyDataSetChanged()
    }

    override fun getItemCount() = predictions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.prediction_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val prediction = predictions[position]
        // The click listener is set again on each bind, so a recycled row reports the prediction
        // it now shows.
        holder.name.text = prediction.name
        holder.name.setOnClickListener { itemClick(prediction) }
    }

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)
}
