/*
 * Binds the profile tab container screen to its layout inside a Koin scope.
 */
package com.mobile.pomelo.v2.profile.ui.profiletabcontainer

import com.mobile.pomelo.v2.profile.R

import org.koin.androidx.scope.ScopeFragment

class ProfileTabContainerFragment : ScopeFragment(R.layout.fragment_profile_tab_container)
