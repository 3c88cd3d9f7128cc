/*
 * Custom view that inflates its layout into itself and shows a filter count in a text badge, which
 * is visible only when the count is positive.
 */
package com.mobile.pomelo.ui.screens.filters.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.mobile.pomelo.v1.presentation.databinding.LayoutFilterBadgeBinding

@StabilityInferred(parameters = 0)
class FilterBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutFilterBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun showFilterCount(count: Int?) {
        // The text is always set, even when the badge is hidden: 3 shows "3", while null, 0 or a
        // negative count leaves the badge gone.
        binding.tvBadge.text = count.toString()
        binding.tvBadge.isVisible = count != null && count > 0
    }
}
