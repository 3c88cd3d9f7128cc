/*
 * Deeplink contract: pop a path (optionally disabling), pop a string parameter, or disable.
 */
package com.mobile.pomelo.kmm.base.legacy.contract.deeplink

interface DeeplinkUtilsWrapper {
    fun popPath(path: String, disable: Boolean = false): Boolean
    fun popStringParam(param: String, path: String): String
    fun disable()
}
