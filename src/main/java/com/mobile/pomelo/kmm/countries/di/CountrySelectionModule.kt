/*
 * Registers the country selection screen with Koin in two modules: one for the view model and its
 * mappers, one for the main and other countries use cases. Both are handed out as one list for the
 * caller to load. Koin fills each constructor's parameters from whatever modules are loaded.
 */
package com.mobile.pomelo.kmm.countries.di

import com.mobile.pomelo.kmm.base.presentation.mappers.countries.CountriesCurrenciesToViewStateMapper
import com.mobile.pomelo.kmm.countries.presentation.CountrySelectionViewModel
import com.mobile.pomelo.kmm.countries.presentation.mappers.CountriesCurrenciesToCountrySelectionViewStateMapper
import com.mobile.pomelo.kmm.data.usecase.GetMainCountriesUseCase
import com.mobile.pomelo.kmm.data.usecase.GetOtherCountriesUseCase
import com.mobile.pomelo.kmm.profile.presentation.profilecountries.mappers.ReSelectCountryMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

object CountrySelectionModule {
    // Presentation module first, then the domain module
    private val modules: List<Module> = listOf(
        module {
            viewModelOf(::CountrySelectionViewModel)
            // Each singleOf entry yields one shared instance per Koin application, built on first
            // request with constructor arguments resolved from the graph.
            singleOf(::ReSelectCountryMapper)
            singleOf(::CountriesCurrenciesToCountrySelectionViewStateMapper)
            singleOf(::CountriesCurrenciesToViewStateMapper)
        },

        module {
            singleOf(::GetMainCountriesUseCase)
            singleOf(::GetOtherCountriesUseCase)
        }
    )


    val allModules: List<Module>
        get() = modules
}
