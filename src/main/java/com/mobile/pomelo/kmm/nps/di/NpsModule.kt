/*
 * Registers RateYourExperienceViewModel with Koin, which fills its constructor parameters from the
 * container.
 */
package com.mobile.pomelo.kmm.nps.di

import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

object NpsModule {
    val module = module {
        viewModelOf(::RateYourExperienceViewModel)
    }
}
