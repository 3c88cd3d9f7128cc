/*
 * Wires Koin bindings for the mobile banking list: a named installed-package check, passed with
 * one type-resolved dependency into each new view model.
 */
package com.mobile.pomelo.kmm.mobilebanking.di

import com.mobile.pomelo.kmm.mobilebanking.presentation.MobileBankingListViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object MobileBankingModule {
    val allModules: List<Module> = listOf(
        module {
            // Whether the bank's app is installed on this device.
            single<(String) -> Boolean>(named("checkBankPageInstalled")) {
                // The lambda reports true only if getPackageInfo returns; any exception it throws
                // yields false.
                val packageManager = androidContext().packageManager
                { packageName -> runCatching { packageManager.getPackageInfo(packageName, 0) }.isSuccess }
            }
            factory {
                MobileBankingListViewModel(get(named("checkBankPageInstalled")), get())
            }
        }
    )
}
