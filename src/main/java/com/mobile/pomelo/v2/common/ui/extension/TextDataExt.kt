/*
 * Resolves TextData to strings, in composition or through a Context, and wraps throwables as
 * TextData.
 */
package com.mobile.pomelo.v2.common.ui.extension

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.model.TextData

/**
 * Generic fallback used when a throwable carries no message.
 */
val DEFAULT_TEXT_DATA_ERROR: TextData.Res = TextData.Res(R.string.SOMETHING_WRONG)

@Composable
fun TextData.text(): String {
    return when (this) {
        is TextData.Raw -> {
            this.value
        }
        is TextData.Res -> {
            // stringResource works only inside composition; use the Context overload elsewhere.
            stringResource(this.value)
        }
    }
}

fun Throwable.toTextData(): TextData {
    // A null message falls back to DEFAULT_TEXT_DATA_ERROR; any non-null message is shown as raw
    // text.
    return this.message?.let { TextData.Raw(it) } ?: DEFAULT_TEXT_DATA_ERROR
}

fun Throwable.toTextDataOrElse(orElse: () -> TextData): TextData {
    return this.message?.let { TextData.Raw(it) } ?: orElse()
}

@Suppress("unused")
fun TextData.text(context: Context): String {
    return when (this) {
        is TextData.Raw -> {
            this.value
        }
        is TextData.Res -> {
            context.getString(value)
        }
    }
}
