package com.mobile.pomelo.kmm.product.di

import com.mobile.pomelo.kmm.data.di.PmlHttpClientType
import com.mobile.pomelo.kmm.data.remote.ProductRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.ProductRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.RecommendationRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.RecommendationRemoteDataSourceImpl
import com.mobile.pomelo.kmm.product.data.mapper.DecorateHotDealVoucherMapper
import com.mobile.pomelo.kmm.product.data.usecase.GetPdpRecommendationProductsUseCase
import com.mobile.pomelo.kmm.product.data.usecase.TrackProductViewedUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/** Products: their data sources (on the NORMAL client) and the product page's mappers. */
object KmmProductModule {

    val data: Module = module {
        single { ProductRemoteDataSourceImpl(get(named(PmlHttpClientType.NORMAL)), get()) } bind ProductRemoteDataSource::class
        single { RecommendationRemoteDataSourceImpl(get(named(PmlHttpClientType.NORMAL)), get()) } bind RecommendationRemoteDataSource::class
    }

    val presentation: Module = module {
        singleOf(::DecorateHotDealVoucherMapper)
        singleOf(::GetPdpRecommendationProductsUseCase)
        single { TrackProductViewedUseCase(get(), get()) }
    }

    val allModules: List<Module> = listOf(data, presentation)
}
