/*
 * Koin definitions for product data and the product detail page. data registers the product and
 * recommendation remote sources as singletons, each built from the HTTP client qualified as NORMAL
 * and one more dependency resolved by type, and bound to its interface so callers can ask for the
 * interface. presentation registers the page's mappers, use cases and reducer as singletons and
 * ProductDetailViewModel as a view model. allModules lists both modules so they are loaded
 * together.
 */
package com.mobile.pomelo.kmm.product.di

import com.mobile.pomelo.kmm.data.di.PmlHttpClientType
import com.mobile.pomelo.kmm.data.remote.ProductRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.ProductRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.RecommendationRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.RecommendationRemoteDataSourceImpl
import com.mobile.pomelo.kmm.product.data.mapper.DecorateHotDealVoucherMapper
import com.mobile.pomelo.kmm.product.data.usecase.GetPdpRecommendationProductsUseCase
import com.mobile.pomelo.kmm.product.data.usecase.TrackProductViewedUseCase
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewModel
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionReducer
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionStateAnalyticsDataMapper
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionStateIsTTBAvailableMapper
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measurementsingledatatable.ProductMeasurementSingleDataTableStateMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/** Products: their data sources (on the NORMAL client) and the product page's mappers. */
object KmmProductModule {

    val data: Module = module {
        // bind adds ProductRemoteDataSource as a second type for the same single instance; without
        // it a request for the interface would not resolve.
        single { ProductRemoteDataSourceImpl(get(named(PmlHttpClientType.NORMAL)), get()) } bind ProductRemoteDataSource::class
        single { RecommendationRemoteDataSourceImpl(get(named(PmlHttpClientType.NORMAL)), get()) } bind RecommendationRemoteDataSource::class
    }

    val presentation: Module = module {
        singleOf(::DecorateHotDealVoucherMapper)
        singleOf(::GetPdpRecommendationProductsUseCase)
        // Built with an explicit lambda; its two get() calls are resolved by parameter type, just
        // as singleOf would do.
        single { TrackProductViewedUseCase(get(), get()) }
        singleOf(::ProductDetailDescriptionSectionStateIsTTBAvailableMapper)
        singleOf(::ProductDetailDescriptionSectionStateAnalyticsDataMapper)
        singleOf(::ProductMeasurementSingleDataTableStateMapper)
        singleOf(::ProductDetailDescriptionSectionReducer)
        viewModel {
            // The nineteen get() calls fill the constructor in order, each resolved by its
            // parameter type; each of those types needs a definition in some loaded module, or
            // creating the view model fails.
            ProductDetailViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
    }

    val allModules: List<Module> = listOf(data, presentation)
}
