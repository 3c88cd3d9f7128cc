/*
 * Reads one-shot values from the shared DeepLinkUtils.deepLinkInfo map, removing each key once
 * read so a second pop finds nothing. All reads are skipped while
 * DeepLinkUtils.shouldHandleDeepLink is false, and disable() clears that flag, so later pops
 * return their defaults.
 */
package com.mobile.pomelo.v2.common.deeplink

import com.mobile.pomelo.kmm.base.legacy.contract.deeplink.DeeplinkUtilsWrapper
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.v2.common.extension.getBoolean
import com.mobile.pomelo.v2.common.extension.getString

class DeeplinkUtilsWrapperImpl : DeeplinkUtilsWrapper {
    override fun disable() {
        DeepLinkUtils.shouldHandleDeepLink = false
    }

    /**
     * Returns true only for a stored Boolean true; a missing key or any other value gives false.
     * With disable set, handling turns off only on a true hit.
     */
    override fun popPath(path: String, disable: Boolean): Boolean {
        var isFrom = false

        if (DeepLinkUtils.shouldHandleDeepLink) {
            isFrom = DeepLinkUtils.deepLinkInfo.getBoolean(path) == true

            DeepLinkUtils.deepLinkInfo.remove(path)

            if (disable && isFrom) {
                disable()
            }
        }

        return isFrom
    }

    override fun popStringParam(param: String, default: String): String {
        var value = default

        if (DeepLinkUtils.shouldHandleDeepLink) {
            value = DeepLinkUtils.deepLinkInfo.getString(param, default)
            DeepLinkUtils.deepLinkInfo.remove(param)
        }

        return value
    }
}
