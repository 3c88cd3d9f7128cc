/*
 * Contract for a host that supplies a Context and opens fragments in response to events.
 */
package com.mobile.pomelo.ui.util

import android.content.Context
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent

interface FragmentNavigator {
  fun context(): Context
  fun openFragment(event: OpenFragmentEvent)
}
