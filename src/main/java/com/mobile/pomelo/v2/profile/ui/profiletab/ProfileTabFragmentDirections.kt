/*
 * Builds the NavDirections the profile tab uses to open the FAQ list and the wishlist. Each
 * private class pairs a fixed action id with a Bundle that is rebuilt on every read of arguments.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.profile.R

/**
 * The profile tab's navigation actions that carry arguments (nav_profile.xml), in the form the
 * navigation Safe Args plugin generates.
 */
class ProfileTabFragmentDirections private constructor() {
    /**
     * As data classes, two actions with equal arguments compare equal.
     */
    private data class ActionToProfileFaqV2Fragment(val id: String?, val title: String?) : NavDirections {
        override val actionId: Int = R.id.action_to_profileFaqV2Fragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("id", id)
                putString("title", title)
            }
    }

    /**
     * refType is required, while refId may be null.
     */
    private data class ActionToProfileWishlistFragment(val refType: String, val refId: String?) : NavDirections {
        override val actionId: Int = R.id.action_to_profileWishlistFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("refType", refType)
                putString("refId", refId)
            }
    }

    companion object {
        /**
         * The keys "id" and "title" match those ProfileFaqV2FragmentArgs.fromBundle reads, and
         * both values may stay null.
         */
        fun actionToProfileFaqV2Fragment(id: String? = null, title: String? = null): NavDirections =
            ActionToProfileFaqV2Fragment(id, title)

        fun actionToProfileWishlistFragment(refType: String, refId: String?): NavDirections =
            ActionToProfileWishlistFragment(refType, refId)
    }
}
