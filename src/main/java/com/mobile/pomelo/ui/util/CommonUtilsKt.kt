package com.mobile.pomelo.ui.util

import android.os.Bundle

/**
 * Copies a bundle into a map, skipping keys whose value is null because the map holds only
 * non-null values.
 */
fun Bundle.toHashMap(): HashMap<String, Any> {
  val map = HashMap<String, Any>()
  for (key in keySet()) {
    get(key)?.let {
      map[key] = it
    }
  }
  return map
}
