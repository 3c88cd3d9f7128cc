/*
 * Shows one drop-off step as a row in a RecyclerView. create inflates the row layout without
 * attaching it to the parent, which leaves attaching to RecyclerView. bind hands the step text to
 * setTextVisibility on the description view.
 */
package com.mobile.pomelo.ui.screens.returns.print

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.IncludeReturnDropoffStepsLayoutBinding

class ReturnStepHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = IncludeReturnDropoffStepsLayoutBinding.bind(itemView)

    fun bind(step: String?) {
        with(binding.tvDesc) {
            setTextVisibility(step)
        }
    }

    companion object {
        fun create(parent: ViewGroup): ReturnStepHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.include_return_dropoff_steps_layout, parent, false)
            return ReturnStepHolder(view)
        }
    }
}
