/*
 * Lists the developer tool toggles, each identified only by its constant name.
 */
package com.mobile.pomelo.kmm.data.model

enum class DevTools {
    LEAK_CANARY,
    BYPASS_MOBILE_BANKING_CHECK,
    NETCORE_LOG
}
