/*
 * Declares this layer's Koin modules and gathers them into allModules for startup. The
 * presentation module registers mapper and reducer factories as singletons, view models through
 * creator objects, and address field error mappers through SingleOf wrappers; commonModule adds
 * the validator. Definitions whose factories call scope.get() resolve their dependencies only when
 * first requested, so a type missing from the loaded modules shows up as a runtime failure at that
 * lookup, not at startup.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.addtobag.AddToBagViewModel
import com.mobile.pomelo.kmm.base.presentation.addressbook.AddressBookViewModel
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewModel
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressBarangayValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressDescriptionValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressDistrictValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressFirstNameValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressLastNameValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressPhoneValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressPostalCodeValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsViewModel
import com.mobile.pomelo.kmm.base.presentation.productvariantspreview.ProductVariantsPreviewViewModel
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewModel
import com.mobile.pomelo.kmm.base.presentation.searchnoresults.SearchNoResultsViewModel
import com.mobile.pomelo.kmm.base.utils.Validator
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object BaseModule {
    val presentation: Module = module {
        // Each factory object is passed as the definition function, and Koin keys the singleton by
        // the factory's declared return type, so each mapped type should be registered only once.
        single(definition = AddressRegionValidateErrorMapperFactory())
        single(definition = AddressProvinceValidateErrorMapperFactory())
        single(definition = ProductTileListReducerFactory())
        single(definition = RecommendationSectionListReducerFactory())
        single(definition = SearchSuggestionResultReducerFactory())
        single(definition = RecommendationSectionStateMapperFactory())
        single(definition = ProductTileStateMapperFactory())
        single(definition = AddToBagExtraSizeItemsMapperFactory())
        single(definition = NoResultsTypeToRecommendationTypeMapperFactory())
        single(definition = SearchSuggestionHaveSuggestionMapperFactory())
        single(definition = CategoryPageDeeplinkHandlerImplFactory())
        single(definition = GroupCategoryToCategoryAdapterItemMapperFactory())
        single(definition = ProductV1ProductTileStateMapperFactory())
        // The lambda receiver is the resolving scope and `it` is the caller's ParametersHolder,
        // both forwarded to the creator; its result is cast, and a creator returning another type
        // throws ClassCastException on lookup.
        viewModel { SearchViewModelCreator()(this, it) as SearchViewModel }
        viewModel { SearchNoResultsViewModelCreator()(this, it) as SearchNoResultsViewModel }
        viewModel { NoResultsViewModelCreator()(this, it) as NoResultsViewModel }
        viewModel { ViewModelOfProductVariantsPreviewViewModel()(this, it) as ProductVariantsPreviewViewModel }
        viewModel { ViewModelOfAddToBagViewModel()(this, it) as AddToBagViewModel }
        viewModel { ViewModelOfAddressBookViewModel()(this, it) as AddressBookViewModel }
        viewModel { ViewModelOfAddressFormViewModel()(this, it) as AddressFormViewModel }
        // These singles take their bound type from whatever each SingleOf wrapper returns,
        // forwarding scope and parameters unchanged.
        single { SingleOfAddressBarangayValidateErrorMapper()(this, it) }
        single { SingleOfAddressDescriptionValidateErrorMapper()(this, it) }
        single { SingleOfAddressDistrictValidateErrorMapper()(this, it) }
        single { SingleOfAddressFirstNameValidateErrorMapper()(this, it) }
        single { SingleOfAddressLastNameValidateErrorMapper()(this, it) }
        single { SingleOfAddressPhoneValidateErrorMapper()(this, it) }
        single { SingleOfAddressPostalCodeValidateErrorMapper()(this, it) }
    }

    val commonModule: Module = module {
        // singleOf builds Validator from its constructor reference, resolving any constructor
        // arguments with get() from the same graph.
        singleOf(::Validator)
    }

    /**
     * This list is handed to Koin at startup, with basePlatformModule loaded first; when
     * overriding is allowed, a later module's definition of the same type replaces an earlier one.
     */
    val allModules: List<Module> = listOf(basePlatformModule, presentation, commonModule)
}
