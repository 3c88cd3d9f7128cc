package com.mobile.pomelo

/**
 * App-wide requests that screens of other modules make through the event bus.
 */
interface CommonEventBus {
    /** Shows the home tab of the landing screen, also when it is started later. */
    fun goToTabHome()
}
