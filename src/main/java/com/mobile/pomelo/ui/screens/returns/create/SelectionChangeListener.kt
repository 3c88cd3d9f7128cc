/*
 * Keeps an item's selected flag and the adapter's selection set in step with its checkbox,
 * updating the holder first and then the adapter.
 */
package com.mobile.pomelo.ui.screens.returns.create

import android.widget.CompoundButton
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder

class SelectionChangeListener(private val holder: ReturnableOrderHolder, private val adapter: CreateReturnAdapter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(item: CompoundButton, isChecked: Boolean) {
        holder.isSelected = isChecked
        adapter.addItemToSelectionSet(holder, isChecked)
    }
}
