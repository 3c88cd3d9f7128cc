/*
 * Feeds a fixed list of step strings to a RecyclerView, one ReturnStepHolder row per entry; the
 * list cannot be replaced here, so changed steps need a new adapter.
 */
package com.mobile.pomelo.ui.screens.returns.print

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ReturnStepsAdapter(private val steps: List<String>) :
    RecyclerView.Adapter<ReturnStepHolder>() {
    override fun getItemCount(): Int {
        return steps.size
    }

    override fun onBindViewHolder(holder: ReturnStepHolder, position: Int) {
        holder.bind(steps[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnStepHolder {
        return ReturnStepHolder.create(parent)
    }

}
