/*
 * Navigates from a given fragment to one of two global country-selection actions, picking which
 * one by a feature flag read on each call.
 */
package com.mobile.pomelo.v2.auth.ui.router

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections

@ExcludeFromJacocoGeneratedReport
class AuthRouter(
    private val featureFlagRepository: FeatureFlagRepository
) {
    fun openLanguageCountrySelectionScreen(fragment: Fragment) {
        // The flag is read per call, so a changed value applies at the next navigation; true picks
        // the V2 action, false the older one.
        fragment.findNavController().navigate(
            if (featureFlagRepository.get(FeatureFlag.NEW_COUNTRY_SELECTION)) {
                NavAuthenticationDirections.globalActionCountriesV2Fragment()
            } else {
                NavAuthenticationDirections.globalActionCountriesFragment()
            }
        )
    }
}
