/*
 * Builds a LookbookDetailFragment for a category and opens it through the supplied
 * FragmentNavigator as an OpenFragmentEvent.
 */
package com.mobile.pomelo.ui.screens.lookbook

import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.ui.screens.lookbook.detail.LookbookDetailFragment
import com.mobile.pomelo.ui.util.FragmentNavigator

class LookbookNavigator {

    /**
     * backAble defaults to true and passes unchanged to the fragment factory.
     */
    fun openLookbook(fragmentNavigator: FragmentNavigator, categoryId: Int, backAble:Boolean = true) {
        fragmentNavigator.openFragment(
            OpenFragmentEvent(LookbookDetailFragment.newInstance(categoryId, backAble))
        )
    }
}
