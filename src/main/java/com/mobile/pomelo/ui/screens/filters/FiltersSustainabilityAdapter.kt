/*
 * Shows sustainability filter options as checkbox rows in a RecyclerView. updateSustainability
 * wraps each domain value in a SustainabilityItemState by matching its value against the fixed API
 * strings of SustainabilityType, drops values that match nothing and orders rows by enum order.
 * updateSelected replaces the selected set. Each bind attaches a FilterClickListener with kind 3,
 * which flips the checkbox and passes the domain value to onSelected.
 */
package com.mobile.pomelo.ui.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFilterSustainabilityBinding
import com.mobile.pomelo.resources.R as ResourcesR

@StabilityInferred(parameters = 0)
class FiltersSustainabilityAdapter(
    val onSelected: (Filters.Sustainability) -> Unit,
) : RecyclerView.Adapter<FiltersSustainabilityAdapter.ItemViewHolder>() {

    private val items = arrayListOf<SustainabilityItemState>()
    /**
     * Replaced as a whole by updateSelected and checked with contains, so membership relies on the
     * equals of Filters.Sustainability.
     */
    private var selectedItems = setOf<Filters.Sustainability>()

    fun clear() {
        items.clear()
        selectedItems = emptySet()
    }

    override fun getItemCount(): Int = items.size

    fun updateSelected(
        selectedItems: Set<Filters.Sustainability>
    ) {
        this.selectedItems = selectedItems
        // A new selection can change any row, so every row is rebound.
        notifyDataSetChanged()
    }

    fun updateSustainability(
        items: List<Filters.Sustainability>
    ) {
        this.items.clear()
        this.items.addAll(
            items.mapNotNull { sustainability ->
                SustainabilityType.fromApi(sustainability.value)?.let {
                    SustainabilityItemState(sustainability, it)
                }
            }.sortedBy { it.type.ordinal }
        )
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // The state read here is the one the click listener captures and flips.
        val isSelected = selectedItems.contains(item.sustainability)
        holder.bind(item, isSelected)
        // Kind 3 is not 0, 1 or 2, so FilterClickListener takes its else branch and casts to this
        // adapter's holder and item types.
        holder.itemView.setOnClickListener(
            FilterClickListener(holder, item, isSelected, this, 3)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder.create(parent)

    @StabilityInferred(parameters = 0)
    class ItemViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        // itemView is the root passed to the constructor, which create inflates from
        // item_filter_sustainability.
        private val binding = ItemFilterSustainabilityBinding.bind(itemView)

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder =
                ItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_filter_sustainability, parent, false)
                )
        }

        fun bind(item: SustainabilityItemState, isSelected: Boolean) {
            val context = itemView.context
            with(binding) {
                // Title and description text come from the enum's string resources, not from the
                // API value.
                sustainabilityTitle.text = context.getString(item.type.titleResId)
                sustainabilityDescription.text = context.getString(item.type.descriptionResId)
                sustainabilityCheckbox.isChecked = isSelected
            }
        }
    }

    /**
     * Each entry pairs two string resources with the exact API string that fromApi matches.
     */
    enum class SustainabilityType(
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int,
        val apiValue: String
    ) {
        PREFERRED_MATERIALS(
            ResourcesR.string.filter_sustainability_preferred_materials_title,
            ResourcesR.string.filter_sustainability_preferred_materials_description,
            "Preferred Materials"
        ),
        PREFERRED_PROCESSES(
            ResourcesR.string.filter_sustainability_preferred_processes_title,
            ResourcesR.string.filter_sustainability_preferred_processes_description,
            "Preferred Processes"
        ),
        PRE_LOVED(
            ResourcesR.string.filter_sustainability_pre_loved_title,
            ResourcesR.string.filter_sustainability_pre_loved_description,
            "Pre-Loved"
        ),
        COMMUNITY(
            ResourcesR.string.filter_sustainability_community_title,
            ResourcesR.string.filter_sustainability_community_description,
            "Community"
        ),
        ECO_LIFESTYLE(
            ResourcesR.string.filter_sustainability_eco_lifestyle_title,
            ResourcesR.string.filter_sustainability_eco_lifestyle_description,
            "Eco-Lifestyle"
        );

        companion object {
            /**
             * Exact, case-sensitive match; returns null when no entry matches, which
             * updateSustainability uses to skip the value.
             */
            fun fromApi(value: String): SustainabilityType? =
                entries.firstOrNull { it.apiValue == value }
        }
    }

    /**
     * Pairs the domain value with its resolved type; data class equality covers both fields.
     */
    @StabilityInferred(parameters = 0)
    data class SustainabilityItemState(
        val sustainability: Filters.Sustainability,
        val type: SustainabilityType,
    )
}
