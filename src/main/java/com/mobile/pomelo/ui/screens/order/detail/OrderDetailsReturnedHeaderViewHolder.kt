/*
 * Holds the returned-items header row of the order details list and binds no data.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OrderDetailsReturnedHeaderViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
