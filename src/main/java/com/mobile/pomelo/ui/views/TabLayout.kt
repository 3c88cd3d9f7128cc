package com.mobile.pomelo.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout as MaterialTabLayout

/** The app's tab row (wishlist sort tabs): Material's TabLayout under the name the layouts use. */
class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialTabLayout(context, attrs)
