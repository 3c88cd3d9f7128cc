/*
 * Passes a tapped popup-list row to a selection callback and then closes the popup, matching rows
 * to items by their position.
 */
package com.mobile.pomelo.ui.util

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow

class DropdownItemClickListener(
    private val items: List<DropdownItem<*>>,
    private val onItemSelected: (DropdownItem<*>) -> Unit,
    private val popupWindow: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // A position with no item is ignored, and the popup stays open.
        items.getOrNull(position)
            ?.let {
                onItemSelected(it)
                popupWindow.dismiss()
            }
    }
}
