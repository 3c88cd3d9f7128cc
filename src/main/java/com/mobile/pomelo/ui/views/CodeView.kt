/*
 * A six-digit code input: an EditText receives the typed text, a TextWatcher cuts it down to at
 * most CODE_LENGTH digits and stores it in code, and updateCodeViews copies each character into
 * one of the inflated digit TextViews. The same pass restyles every digit for the error state. It
 * also reports to codeStateListener each time the code becomes complete or stops being complete.
 * Setting isError redraws the digits, and clear empties the field, which goes back through the
 * same watcher. Tapping the view focuses the field and then calls onCodeFieldFocused.
 */
package com.mobile.pomelo.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mobile.pomelo.resources.R

class CodeView : RelativeLayout {

    val codeEditText: EditText
    private val numbers: Array<TextView>

    var isError = false
        set(value) {
            field = value
            updateCodeViews()
        }
    var isCodeReady: Boolean = false
        private set
    var code: String? = null
        private set
    var codeStateListener: CodeStateListener? = null

    /** Run after a tap has focused the field and shown the keyboard. */
    var onCodeFieldFocused: () -> Unit = {}
    /**
     * Set while onTextChanged rewrites the field itself, so the nested callback that setText
     * triggers returns at once.
     */
    private var updatingText = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    init {
        LayoutInflater.from(context).inflate(com.mobile.pomelo.v1.base.mvp.R.layout.code_view, this, true)
        codeEditText = findViewById(com.mobile.pomelo.v1.base.mvp.R.id.code_edit)
        val numbersLayout = findViewById<LinearLayout>(com.mobile.pomelo.v1.base.mvp.R.id.code_numbers)

        // One digit view per code position, added in order, so the view at index i shows the i-th
        // character of code.
        numbers = Array(CODE_LENGTH) {
            val v = LayoutInflater.from(numbersLayout.context)
                .inflate(com.mobile.pomelo.v1.base.mvp.R.layout.code_number_view, numbersLayout, false) as TextView
            numbersLayout.addView(v)
            v
        }

        setOnClickListener { _ ->
            codeEditText.requestFocus()
            activityAsSupportActivity?.softKeyboard?.show(codeEditText)
            onCodeFieldFocused()
        }

        // LengthFilter caps the field at CODE_LENGTH characters; filterCode still removes any
        // non-digits that get in.
        codeEditText.filters = arrayOf(
            InputFilter.LengthFilter(CODE_LENGTH)
        )

        codeEditText.setOnEditorActionListener(KeyboardHideListener(this))
        codeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Let's make sure we don't recurse into this method when we update the codeEditText view and see
                // if we already set the correct filered text.
                if (updatingText) {
                    return
                }

                val filteredCode = filterCode(s)
                // The field is rewritten only when filtering dropped characters. For example,
                // "12a4" filters to "124", so the field becomes "124" and the cursor moves to its
                // end.
                if (filteredCode.length != s.length) {
                    // Make sure we don't recurse when we change the text!
                    updatingText = true
                    codeEditText.setText(filteredCode)
                    codeEditText.setSelection(filteredCode.length)
                    updatingText = false
                }

                code = filteredCode.toString()
                updateCodeViews()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        updateCodeViews()
    }

    /**
     * Returns the input unchanged when it is at most CODE_LENGTH digits. Otherwise it keeps only
     * the digits among the first CODE_LENGTH characters. For example, "1a2345678" looks at
     * "1a2345" and yields "12345".
     */
    private fun filterCode(code: CharSequence): CharSequence {
        // Only digits are allowed in this field
        val codeLength = code.length
        return if (codeLength <= CODE_LENGTH && TextUtils.isDigitsOnly(code)) {
            code
        }
        else {
            val minLength = if (codeLength > CODE_LENGTH) CODE_LENGTH else codeLength
            val builder = StringBuilder()
            val indicesToGet = ArrayList<Int>(minLength)
            for (i in 0..<minLength) {
                if (Character.isDigit(code[i])) indicesToGet.add(i)
            }
            for (index in indicesToGet) {
                builder.append(code[index])
            }
            builder
        }
    }

    private fun updateCodeViews() {
        // A null code, before the first text change, counts as empty, so every slot is blanked.
        val codeLength = code?.length ?: 0
        var i = 0
        numbers.forEach { numberView ->
            if (i < codeLength) {
                // i advances only in filled slots. Once it reaches codeLength, the remaining slots
                // are cleared.
                numberView.text = code!![i++].toString()
            } else {
                x
                numberView.text = ""
            }
            numberView.setTextColor(ContextCompat.getColor(context, R.color.pml_neutral))
            numberView.background = ContextCompat.getDrawable(
                context,
                if (isError) R.drawable.bg_textfield_edittext_error else R.drawable.bg_textfield_edittext_dark
            )
        }

        // The listener fires only on transitions. Typing the sixth digit reports true once, and
        // deleting any digit after that reports false once.
        val codeReadyNow = codeLength == CODE_LENGTH
        if (codeReadyNow != isCodeReady) {
            isCodeReady = codeReadyNow
            codeStateListener?.onCodeReady(this, isCodeReady)
        }
    }

    /**
     * Setting null text triggers the watcher, which resets code to empty and reports not-ready if
     * the code was complete.
     */
    fun clear() {
        codeEditText.setText(null)
    }

    interface CodeStateListener {
        fun onCodeReady(codeView: CodeView, isReady: Boolean)
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
