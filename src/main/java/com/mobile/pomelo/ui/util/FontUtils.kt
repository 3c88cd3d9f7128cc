/*
 * Picks a font resource from the saved language preference: Thai gets a Thai-capable font, and
 * anything else, including an unset value, gets the default font.
 */
package com.mobile.pomelo.ui.util

import android.content.Context
import android.preference.PreferenceManager
import com.mobile.pomelo.resources.R

object FontUtils {
  fun getCircularMedium(context: Context): Int {
    // The comparison ignores case, so "TH" also selects the Thai font.
    return if (PreferenceManager.getDefaultSharedPreferences(context)
      .getString("preferred_language", "")
      .equals("th", true)
    ) {
      R.font.graphikth_medium
    } else {
      R.font.circular_medium
    }
  }

  fun getSubtitle2(context: Context): Int {
    return if (PreferenceManager.getDefaultSharedPreferences(context)
      .getString("preferred_language", "")
      .equals("th", true)
    ) {
      R.font.graphikth_medium
    } else {
      R.font.circular_medium
    }
  }

}
