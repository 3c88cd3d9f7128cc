package com.mobile.pomelo.v2.categories.di

import com.mobile.pomelo.kmm.base.di.CategoryViewModelCreator
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewModel
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val CategoriesPresentationModule = module {

    // A new instance per ViewModel owner; all five dependencies must be resolvable.
    viewModel { CategoryNavViewModel(get(), get(), get(), get(), get()) }

    // The category page.
    viewModel { CategoryViewModelCreator()(this, it) as CategoryViewModel }

}
