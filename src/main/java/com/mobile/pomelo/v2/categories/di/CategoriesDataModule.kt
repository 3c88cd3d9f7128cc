/*
 * Registers the category data layer in Koin as singletons: the remote data source, three mappers,
 * the repository built on them, two use cases and two view-state mappers. Definitions resolve
 * lazily on first request, so declaration order here does not matter.
 */
package com.mobile.pomelo.v2.categories.di

import com.mobile.pomelo.kmm.categories.mappers.CategoryViewStateItemMapper
import com.mobile.pomelo.kmm.categories.mappers.ImageBannerItemMapper
import com.mobile.pomelo.kmm.data.di.CategoryItemInfoMapperDefinition
import com.mobile.pomelo.kmm.data.di.CategoryProductModelMapperDefinition
import com.mobile.pomelo.kmm.data.di.CategoryProductResultMapperDefinition
import com.mobile.pomelo.kmm.data.di.CategoryRemoteDataSourceFactory
import com.mobile.pomelo.kmm.data.di.GetCategoryProductsUsecaseDefinition
import com.mobile.pomelo.kmm.data.di.GetCategoryDetailsUsecaseDefinition
import com.mobile.pomelo.kmm.data.remote.CategoryRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.CategoryRepository
import org.koin.dsl.module

internal val CategoriesDataModule = module {

    // The category data layer that the repository stands on.
    single { CategoryRemoteDataSourceFactory(this, it) as CategoryRemoteDataSource }
    single { CategoryProductModelMapperDefinition()(this, it) }
    single { CategoryProductResultMapperDefinition()(this, it) }
    single { CategoryItemInfoMapperDefinition()(this, it) }

    // Each get() is matched by type to a constructor parameter; a missing binding fails only when
    // the repository is first requested.
    single { CategoryRepository(get(), get(), get(), get(), get()) }

    // The category page's use cases.
    single { GetCategoryProductsUsecaseDefinition()(this, it) }
    single { GetCategoryDetailsUsecaseDefinition()(this, it) }

    single { CategoryViewStateItemMapper() }

    single { ImageBannerItemMapper() }
}
