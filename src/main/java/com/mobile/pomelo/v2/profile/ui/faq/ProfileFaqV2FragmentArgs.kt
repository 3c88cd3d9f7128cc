package com.mobile.pomelo.v2.profile.ui.faq

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The FAQ screen's arguments (nav_profile.xml, both optional), in the form the navigation Safe Args
 * plugin generates; navArgs() reads them through fromBundle.
 */
data class ProfileFaqV2FragmentArgs(val id: String? = null, val title: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("id", id)
        putString("title", title)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFaqV2FragmentArgs =
            ProfileFaqV2FragmentArgs(bundle.getString("id"), bundle.getString("title"))
    }
}
