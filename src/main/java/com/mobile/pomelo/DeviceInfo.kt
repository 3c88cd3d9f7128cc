/*
 * Declares the network country ISO code that implementations must provide.
 */
package com.mobile.pomelo

interface DeviceInfo {
    val networkCountryIso: String
}
