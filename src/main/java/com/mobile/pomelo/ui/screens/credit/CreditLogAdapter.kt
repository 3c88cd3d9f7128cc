/*
 * Lists credit log rows and, while loading is true, one extra loading row at index logs.size. The
 * loading setter notifies the insertion or removal of that row. setLogs either appends with a
 * range insert or replaces everything with a full refresh.
 */
package com.mobile.pomelo.ui.screens.credit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.presentation.utils.LocaleManager

internal class CreditLogAdapter(
    private val localeManager: LocaleManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_LOADING = 1
    }

    var logs: List<CreditLog> = emptyList()

    /**
     * With 10 logs, setting true inserts position 10 and setting false removes it. Assigning the
     * current value sends no notification.
     */
    var loading: Boolean = false
        set(value) {
            if (field != value) {
                if (value) {
                    notifyItemInserted(logs.size)
                } else {
                    notifyItemRemoved(logs.size)
                }
            }
            field = value
        }

    fun setLogs(logs: List<CreditLog>, append: Boolean) {
        // An empty list takes the append path, so the first page is announced as a range insert
        // from 0. For example, with 20 logs, appending 10 inserts positions 20 to 29.
        if (append || this.logs.isEmpty()) {
            val start = this.logs.size
            this.logs = this.logs + logs
            notifyItemRangeInserted(start, logs.size)
        } else {
            this.logs = logs
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 0 is the view type of a credit log row
            0 -> CreditLogViewHolder.create(parent, localeManager)
            TYPE_LOADING -> LoadingViewHolder.create(parent)
            else -> error("Unknown view type $viewType")
        }
    }

    /**
     * The extra item is the loading row, and it exists only while loading is true.
     */
    override fun getItemCount() = logs.size + if (loading) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CreditLogViewHolder) {
            holder.bind(logs[position])
        }
    }

    /**
     * Position logs.size exists only while loading is true, so every other position is a log row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == logs.size) {
            TYPE_LOADING
        } else {
            0
        }
    }

    val isLoading: Boolean
        get() = loading
}
