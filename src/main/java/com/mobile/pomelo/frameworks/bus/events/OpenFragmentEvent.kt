/*
 * Holds a destination Fragment with flags that default to not added and added to the back stack,
 * and no tag.
 */
package com.mobile.pomelo.frameworks.bus.events

import androidx.fragment.app.Fragment

data class OpenFragmentEvent(
    var destinationFragment: Fragment,
    var isAddFragment: Boolean = false,
    var isAddToBackStack: Boolean = true,
    var tag: String? = null
) {
    /**
     * Returns a changed copy, so the receiver stays unchanged.
     */
    @Deprecated("Use copy or constructor")
    fun setAddFragment(value: Boolean): OpenFragmentEvent = copy(isAddFragment = value)

    @Deprecated("Use copy or constructor")
    fun setAddToBackStack(value: Boolean): OpenFragmentEvent = copy(isAddToBackStack = value)
}
