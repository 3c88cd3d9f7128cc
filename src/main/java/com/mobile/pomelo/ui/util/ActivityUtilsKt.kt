/*
 * Context and Fragment extensions for copying text to the clipboard, finding a host of a given
 * type, and opening a URL in an external viewer.
 */
package com.mobile.pomelo.ui.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import timber.log.Timber

fun Context.copyToClipBoard(label: String, text: String) {
  val clipboard = this.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
  clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * The parent fragment is checked before the activity, and null is returned when neither is a T.
 */
inline fun <reified T : Any> Fragment.getHostAs(): T? = if (parentFragment is T) {
  parentFragment as T
} else {
  if (activity is T) {
    activity as T
  } else {
    null
  }
}

fun Context.openWebLink(url: String) {
  try {
    Timber.d("opening the following weblink:%s", url)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    // Failures here, such as no installed app handling the link, are logged rather than thrown.
    startActivity(intent)
  } catch (e: Exception) {
    Timber.e(e)
  }
}
