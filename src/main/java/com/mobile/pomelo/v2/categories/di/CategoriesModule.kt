/*
 * Groups the category presentation and data Koin modules for loading together.
 */
package com.mobile.pomelo.v2.categories.di

import org.koin.core.module.Module

object CategoriesModule {
    val allModules: List<Module> = listOf(
            CategoriesPresentationModule,
            CategoriesDataModule
        )
}
