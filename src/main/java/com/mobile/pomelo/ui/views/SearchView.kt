package com.mobile.pomelo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import com.mobile.pomelo.presentation.view.customViews.ClickActionListener
import com.mobile.pomelo.v1.base.mvp.databinding.ViewSearchviewBinding

/**
 * Search field of the brands list (view_searchview): reports each text change to its listener;
 * the close button, shown while there is text, clears the field and hides the keyboard.
 */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewSearchviewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvClose.isVisible = false
        binding.tvClose.setOnClickListener(ClickActionListener(-1, this, context))
    }

    fun setOnTextChanged(listener: (CharSequence?) -> Unit) {
        binding.etSearch.doOnTextChanged { text, _, _, _ ->
            binding.tvClose.isVisible = !text.isNullOrEmpty()
            listener(text)
        }
    }
}
