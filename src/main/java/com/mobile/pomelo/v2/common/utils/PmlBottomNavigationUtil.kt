package com.mobile.pomelo.v2.common.utils

import androidx.fragment.app.Fragment

/** Shows or hides the home screen's bottom tabs for a screen shown inside it. */
interface PmlBottomNavigationUtil {
    fun setBottomNavigationVisibility(fragment: Fragment, visible: Boolean)
}
