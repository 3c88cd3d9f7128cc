/*
 * Registers shared v2 dependencies with Koin as two modules that callers load together through
 * allModules. The first module holds the customer repository and two providers. The second holds a
 * view model, validation and error mappers, the product reducer and environment local providers.
 * Koin resolves each constructor parameter from other loaded definitions, so those dependencies
 * must be registered before an instance is first requested.
 */
package com.mobile.pomelo.v2.common

import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.product.IProductAtStoreReducer
import com.mobile.pomelo.kmm.cheatmode.CheatModeViewModel
import com.mobile.pomelo.v2.common.data.repository.CustomerRepository
import com.mobile.pomelo.v2.common.data.repository.CustomerRepositoryImpl
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.localprovider.SearchButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.localprovider.TermConditionEnvironmentLocalProvider
import com.mobile.pomelo.v2.common.ui.mapper.EmailValidateErrorMapper
import com.mobile.pomelo.v2.common.ui.mapper.NameValidateErrorMapper
import com.mobile.pomelo.v2.common.ui.provider.PhoneCountryListProvider
import com.mobile.pomelo.v2.common.ui.provider.PomeloStringProvider
import com.mobile.pomelo.v2.product.ui.ProductAtStoreReducer
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object V2CommonModule {

    val allModules: List<Module> = listOf(
        module {
            // singleOf keeps one shared instance, and bind lets requests for CustomerRepository
            // resolve to it.
            singleOf(::CustomerRepositoryImpl) bind CustomerRepository::class
            // factoryOf builds a new instance on every injection.
            factoryOf(::PhoneCountryListProvider)
            factoryOf(::PomeloStringProvider)
        },
        module {
            // viewModelOf creates this through the Android ViewModel mechanism, so it lives as
            // long as the owning screen's ViewModelStore.
            viewModelOf(::CheatModeViewModel)
            singleOf(::NameValidateErrorMapper)
            singleOf(::EmailValidateErrorMapper)
            singleOf(::ErrorMessageMapper)
            // Consumers asking for IProductAtStoreReducer receive this same single instance.
            singleOf(::ProductAtStoreReducer) bind IProductAtStoreReducer::class
            singleOf(::CartButtonEnvironmentLocalProvider)
            singleOf(::SearchButtonEnvironmentLocalProvider)
            singleOf(::TermConditionEnvironmentLocalProvider)
        }
    )
}
