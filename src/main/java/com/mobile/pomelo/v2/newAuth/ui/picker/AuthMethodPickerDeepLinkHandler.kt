/*
 * Contract for turning a pending deep link into a picker view effect, or null.
 */
package com.mobile.pomelo.v2.newAuth.ui.picker

interface AuthMethodPickerDeepLinkHandler {
  operator fun invoke(): AuthMethodPickerViewEffect?
}
