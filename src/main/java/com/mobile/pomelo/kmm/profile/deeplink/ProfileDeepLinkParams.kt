/*
 * Parameter keys read for wishlist links, plus the default ref_type.
 */
package com.mobile.pomelo.kmm.profile.deeplink

object ProfileDeepLinkParams {
    const val REF_ID = "ref_id"
    const val REF_TYPE = "ref_type"

    object Constants {
        const val REF_TYPE_EXTERNAL = "external"
    }
}
