package com.mobile.pomelo.v2.profile.ui.wishlist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The wishlist screen's arguments (nav_profile.xml), in the form the navigation Safe Args plugin
 * generates; navArgs() reads them through fromBundle.
 */
data class ProfileWishlistFragmentArgs(val refType: String, val refId: String?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("refType", refType)
        putString("refId", refId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileWishlistFragmentArgs {
            val refType = requireNotNull(bundle.getString("refType")) {
                "Required argument \"refType\" is missing and does not have an android:defaultValue"
            }
            return ProfileWishlistFragmentArgs(refType, bundle.getString("refId"))
        }
    }
}
