/*
 * Shows brands in a fast-scroll RecyclerView, with each row's name and, on the first row of each
 * label section, the label above it. setData supplies the list together with a map from each label
 * to the position of its first brand. isLabelPosition compares that map with a row's position to
 * choose the view type. The view type sets the row heights reported to the fast scroller and
 * whether bind shows the label. Setting query rebinds every row, so the part of each name that
 * matches the query gets a different typeface.
 */
package com.mobile.pomelo.ui.screens.brands

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.auth.util.ui.CustomTypefaceSpan
import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.presentation.utils.dpToPx
import com.mobile.pomelo.ui.base.BaseViewHolder
import com.mobile.pomelo.ui.util.FontUtils
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.BrandsItemBinding
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import java.util.Locale

@StabilityInferred(parameters = 0)
class BrandsAdapter(
    private val onClicked: (NavigationCategory, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    FastScrollRecyclerView.MeasurableAdapter<RecyclerView.ViewHolder>,
    FastScrollRecyclerView.SectionedAdapter {

    /**
     * Maps each section label to the adapter position of its first brand, and keeps insertion
     * order; for example, labels A, A, B with the map {A=0, B=2} make positions 0 and 2 label
     * rows.
     */
    private var sectionHeaders = linkedMapOf<String, Int>()

    private var brands = emptyList<NavigationCategory>()
    /**
     * In this adapter the query only changes highlighting, and the list stays the same;
     * notifyDataSetChanged rebinds all rows so each one picks up the new text.
     */
    var query = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // True when the item is the first one of its label section
    private fun isLabelPosition(position: Int): Boolean =
        sectionHeaders[brands[position].label] == position

    override fun getItemCount() = brands.size

    override fun getItemViewType(position: Int) = when {
        // A label missing from the map looks up null, which never equals a position, so that row
        // is treated as regular.
        isLabelPosition(position) -> ViewType.LABEL.ordinal
        else -> ViewType.REGULAR.ordinal
    }

    /**
     * The fast-scroll popup shows the row's label in upper case; Locale.US keeps the device
     * locale's case rules from changing the letters.
     */
    override fun getSectionName(position: Int) = brands[position].label.uppercase(Locale.US)

    /**
     * Fixed pixel heights per view type let the fast scroller measure the list without laying rows
     * out; label rows are 36dp taller because they also show the label.
     */
    override fun getViewTypeHeight(
        recyclerView: RecyclerView?,
        viewHolder: RecyclerView.ViewHolder?,
        viewType: Int
    ) = when (viewType) {
        // Without a RecyclerView or context the reported height falls back to 0.
        ViewType.REGULAR.ordinal -> recyclerView?.context?.dpToPx(49f) ?: 0
        ViewType.LABEL.ordinal -> recyclerView?.context?.dpToPx(85f) ?: 0
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val brand = brands[position]
        when (holder) {
            is BrandsViewHolder -> holder.bind(brand, position, isLabelPosition(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored because both types use brands_item and differ only in whether bind
        // shows the label.
        return BrandsViewHolder(R.layout.brands_item, parent)
    }

    inner class BrandsViewHolder(layoutId: Int, parent: ViewGroup) :
        BaseViewHolder(layoutId, parent) {

        fun bind(item: NavigationCategory, position: Int, toShowLabel: Boolean) {
            with(BrandsItemBinding.bind(itemView)) {
                // The listener is set again on each bind, so a recycled row reports the item and
                // position of its current binding.
                tvTitle.setOnClickListener { onClicked(item, position) }

                tvLabel.text = item.label.toString()
                tvLabel.visible(toShowLabel)

                if (query.isNotBlank()) {
                    // Lowercasing both strings with Locale.US makes the match case-insensitive,
                    // and only the first occurrence is used; for example, the name "Nike Air" with
                    // query "air" gives start 5 and end 8, covering "Air".
                    val start = item.name.lowercase(Locale.US)
                        .indexOf(query.lowercase(Locale.US))
                    val end = start + query.length
                    val spannable = SpannableStringBuilder(item.name)

                    // The span applies the subtitle2 font, resolved from the row's context, over
                    // the matched range only.
                    spannable.setSpan(
                        CustomTypefaceSpan(
                            "",
                            ResourcesCompat.getFont(
                                itemView.context,
                                FontUtils.getSubtitle2(itemView.context)
                            )
                        ),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    tvTitle.text = spannable
                } else {
                    // Setting the plain name clears any highlight left from an earlier binding of
                    // this recycled row.
                    tvTitle.text = item.name
                }
            }
        }
    }

    /**
     * The headers must index into this same brands list, because isLabelPosition reads both; they
     * are replaced together before the full refresh.
     */
    fun setData(brands: List<NavigationCategory>, headers: LinkedHashMap<String, Int>) {
        sectionHeaders = headers
        this.brands = brands
        notifyDataSetChanged()
    }

}
