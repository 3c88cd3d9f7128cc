/*
 * Attaches clickable spans to a TextView and strips them again when a lifecycle is destroyed.
 */
package com.mobile.pomelo.ui.extension

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Only ClickableSpans are removed, and only when the text is a SpannableString; the movement
 * method is cleared in every case.
 */
fun TextView.removeSpans() {
    (text as? SpannableString)?.let {
        it.getSpans(0, it.length, ClickableSpan::class.java)?.forEach { span ->
            it.removeSpan(span)
        }
    }
    movementMethod = null
}

fun TextView.setAutoRemoveSpan(lifecycle: Lifecycle, spanBuilder: SpannableStringBuilder) {
    text = spanBuilder
    // Needed for taps to reach the clickable spans.
    movementMethod = LinkMovementMethod.getInstance()
    lifecycle.addObserver(object: DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeSpans()
        }
    })
}
