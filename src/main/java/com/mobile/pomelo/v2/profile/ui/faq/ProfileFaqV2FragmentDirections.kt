package com.mobile.pomelo.v2.profile.ui.faq

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.profile.R

/**
 * The FAQ list's actions to an answer (nav_profile.xml), in the form the navigation Safe Args
 * plugin generates. The pop-last action also takes the list off the back stack.
 */
class ProfileFaqV2FragmentDirections private constructor() {
    private data class ActionToProfileFaqDetail(
        override val actionId: Int,
        val title: String,
        val content: String,
    ) : NavDirections {
        override val arguments get() = bundleOf("title" to title, "content" to content)
    }

    companion object {
        fun actionToProfileFaqDetailFragment(title: String, content: String): NavDirections =
            ActionToProfileFaqDetail(R.id.action_to_profileFaqDetailFragment, title, content)

        fun actionToProfileFaqDetailFragmentPopLast(title: String, content: String): NavDirections =
            ActionToProfileFaqDetail(R.id.action_to_profileFaqDetailFragment_pop_last, title, content)
    }
}
