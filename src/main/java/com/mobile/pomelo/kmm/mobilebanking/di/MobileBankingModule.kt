package com.mobile.pomelo.kmm.mobilebanking.di

import com.mobile.pomelo.kmm.mobilebanking.presentation.MobileBankingListViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object MobileBankingModule {
    val allModules: List<Module> = listOf(
        module {
            // factory builds a new view model each time one is requested, so no state is shared
            // between screens.
            factory {
                // The first argument is resolved by the "checkBankPageInstalled" qualifier, the
                // second by type alone.
                MobileBankingListViewModel(get(named("checkBankPageInstalled")), get())
            }
        }
    )
}
