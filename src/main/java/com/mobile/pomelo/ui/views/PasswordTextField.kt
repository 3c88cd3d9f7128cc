/*
 * Wraps a password text field with a visibility toggle, reading its hint and maximum length from
 * layout attributes at construction and exposing the entered text as a String property.
 */
package com.mobile.pomelo.ui.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mobile.pomelo.ui.screens.loyalty.landing.DispatchingClickListener
import com.mobile.pomelo.v1.base.mvp.R
import com.mobile.pomelo.v1.base.mvp.databinding.ViewPasswordTextFieldBinding

class PasswordTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewPasswordTextFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as true; the toggle's click is handed to DispatchingClickListener together with this
     * view.
     */
    var passwordVisible: Boolean = true

    var text: String
        get() = binding.texfield.getText()
        set(value) {
            binding.texfield.setText(value)
        }

    init {
        setAttributes(attrs)
        binding.tvPasswordToggle.setOnClickListener(DispatchingClickListener(this, 25))
    }

    private fun setAttributes(attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(attributeSet, R.styleable.PasswordTextField).run {

            // -1 means the hint is not a resource reference, so the literal string is read
            // instead; that string is null when the attribute is absent.
            val hintStringId = getResourceId(R.styleable.PasswordTextField_android_hint, -1)

            val hint = when (hintStringId) {
                -1 -> getString(R.styleable.PasswordTextField_android_hint)
                else -> context.getString(hintStringId)
            }

            binding.texfield.setHint(hint)

            // A missing attribute yields 0, and only positive values install a length filter;
            // assigning the array replaces any filters the edit text already had.
            val maxLengthValue = getInt(R.styleable.PasswordTextField_android_maxLength, DEFAULT_VALUE)
            if (maxLengthValue > 0) {
                binding.texfield.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLengthValue))
            }

            // Releases the typed array once all values are read; nothing may read from it
            // afterwards.
            recycle()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
