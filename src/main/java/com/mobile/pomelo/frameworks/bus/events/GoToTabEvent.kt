package com.mobile.pomelo.frameworks.bus.events

/**
 * Asks the landing screen to show one of its bottom tabs, by the tab's position.
 */
data class GoToTabEvent(val index: Int)
