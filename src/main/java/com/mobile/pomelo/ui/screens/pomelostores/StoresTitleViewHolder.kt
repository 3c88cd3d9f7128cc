package com.mobile.pomelo.ui.screens.pomelostores

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The title row of the stores list; it shows what its layout holds. */
class StoresTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
