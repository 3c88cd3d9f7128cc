/*
 * Koin module that registers the localization objects as lazily created singletons. LocaleManager
 * and LocizeManager are resolved by their own types. The Philology factory and repository are also
 * bound to the library interfaces, so lookups by those interfaces return the same instances.
 */
package com.mobile.pomelo.koin

import com.jcminarro.philology.PhilologyRepository
import com.jcminarro.philology.PhilologyRepositoryFactory
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.data.resources.LocizePhilologyRepository
import com.mobile.pomelo.data.resources.PomeloPhilologyRepositoryFactory
import com.mobile.pomelo.presentation.utils.LocaleManager
import org.koin.dsl.bind
import org.koin.dsl.module

val localizationModule = module {

    single {
        LocaleManager()
    }

    single {
        // The get() calls resolve by type when first requested.
        LocizeManager(get(), get())
    }

    single {
        // bind adds PhilologyRepositoryFactory as a second key for this one instance rather than
        // creating a separate object.
        PomeloPhilologyRepositoryFactory(get())
    } bind PhilologyRepositoryFactory::class

    single {
        LocizePhilologyRepository(get())
    } bind PhilologyRepository::class
}
