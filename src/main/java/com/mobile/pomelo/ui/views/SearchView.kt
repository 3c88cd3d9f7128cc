package com.mobile.pomelo.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doOnTextChanged

/** Single-line search field of the brands list; reports each text change to its listener. */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
    }

    fun setOnTextChanged(listener: (CharSequence?) -> Unit) {
        doOnTextChanged { text, _, _, _ -> listener(text) }
    }
}
