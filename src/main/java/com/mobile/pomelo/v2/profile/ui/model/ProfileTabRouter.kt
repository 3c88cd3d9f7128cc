/*
 * A lambda can implement this handler, which takes a Fragment and a ProfileTabRoute and is invoked
 * as router(fragment, route).
 */
package com.mobile.pomelo.v2.profile.ui.model

import androidx.fragment.app.Fragment

fun interface ProfileTabRouter {
    operator fun invoke(fragment: Fragment, route: ProfileTabRoute)
}
