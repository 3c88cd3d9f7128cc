/*
 * Binds one drop-off option into a row inflated from item_return_form, using the drop-off item
 * binding class for that layout. tv3 holds the call-to-action name and is also the clickable
 * element; its listener is given the presenter and this drop-off.
 */
package com.mobile.pomelo.ui.screens.returns.confirm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff
import com.mobile.pomelo.presentation.view.customViews.ClickActionListener
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemReturnDropOffBinding

/**
 * One way of sending the return back: its title, description and the button that opens its form.
 */
class ReturnFormHolder(private val binding: ItemReturnDropOffBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dropOff: Dropoff, presenter: ReturnConfirmationContract.Presenter) {
        binding.tv1.text = dropOff.title
        binding.tv2.text = dropOff.description
        binding.tv3.text = dropOff.cta?.name
        // Null steps and null entries are dropped, and each remaining step gets its own line; an
        // empty or missing list leaves tv4 empty.
        binding.tv4.text = dropOff.steps.orEmpty().filterNotNull().joinToString("\n")
        binding.tv3.setOnClickListener(ClickActionListener(24, presenter, dropOff))
    }

    companion object {
        fun create(parent: ViewGroup) = ReturnFormHolder(
            ItemReturnDropOffBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_return_form, parent, false))
        )
    }
}
