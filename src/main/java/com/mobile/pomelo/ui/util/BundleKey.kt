/*
 * String keys used to pass extras between screens in bundles and intents.
 */
package com.mobile.pomelo.ui.util

object BundleKey {
  const val EXTRA_ATTRIBUTE = "EXTRA_NOTIFY"
  const val EXTRA_ATTRIBUTE_TYPE = "EXTRA_ATTRIBUTE_TYPE"

  const val EXTRA_ADD_TO_BAG = "EXTRA_ADD_TO_BAG"
  const val EXTRA_TITLE = "EXTRA_TITLE"
}
