package com.mobile.pomelo.v2.categories.di

import com.mobile.pomelo.kmm.categories.mappers.CategoryViewStateItemMapper
import com.mobile.pomelo.kmm.categories.mappers.ImageBannerItemMapper
import com.mobile.pomelo.kmm.data.repository.CategoryRepository
import org.koin.dsl.module

internal val CategoriesDataModule = module {

    // One shared instance; all five get() calls must resolve from loaded modules, or first
    // injection fails.
    single { CategoryRepository(get(), get(), get(), get(), get()) }

    single { CategoryViewStateItemMapper() }

    single { ImageBannerItemMapper() }
}
