/*
 * Shows or hides the bottom navigation by handing the flag to the fragment's host activity.
 */
package com.mobile.pomelo.v2.categories

import androidx.fragment.app.Fragment
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.v2.common.utils.PmlBottomNavigationUtil

class PmlBottomNavigationUtilsImpl : PmlBottomNavigationUtil {

    override fun setBottomNavigationVisibility(fragment: Fragment, visible: Boolean) {
        val activity = fragment.activity
        // A detached fragment (null activity) or any other host activity is silently ignored.
        if (activity is LandingPageActivity) {
            activity.showNavigation(visible)
        }
    }
}
