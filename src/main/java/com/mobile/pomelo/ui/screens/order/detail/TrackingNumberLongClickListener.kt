/*
 * Long-click listener that copies the order's reference to the system clipboard as plain text
 * labelled "trackingNumber". It gets the context for the clipboard service from the header binding
 * through ViewUtils.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.v1.presentation.databinding.ItemOrderDetailsHeaderBinding

class TrackingNumberLongClickListener(
        val binding: ItemOrderDetailsHeaderBinding,
        val orderDetailsModel: OrderDetailsModel
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        (ViewUtils.getContext(binding).getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("trackingNumber", orderDetailsModel.reference))
        // Returning true consumes the long click, so the view does not go on to its own long-click
        // handling, such as a context menu.
        return true
    }
}
