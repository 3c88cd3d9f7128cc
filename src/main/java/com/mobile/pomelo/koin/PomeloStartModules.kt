/*
 * Loads every Koin module of the app into one KoinApplication. The app's own modules go in first,
 * in a single call, then the shared and feature modules one call each, ending with the flavor
 * module and the PromptPay module.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.countries.di.CountrySelectionModule
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.mobilebanking.di.MobileBankingModule
import com.mobile.pomelo.kmm.nps.di.NpsModule
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import com.mobile.pomelo.kmm.profile.di.ProfileModule
import com.mobile.pomelo.kmm.promptpay.di.PromptPayModule
import com.mobile.pomelo.v2.auth.di.NewAuthModule
import com.mobile.pomelo.v2.categories.di.CategoriesModule
import com.mobile.pomelo.v2.common.V2CommonModule
import com.mobile.pomelo.v2.storyly.ui.StoryFeedModule
import org.koin.core.KoinApplication

fun KoinApplication.applyPomeloModules() {
    // With overriding on, a definition loaded later for the same type replaces the earlier one
    // instead of failing, so the order of the calls below decides which binding wins.
    allowOverride(override = true)
    modules(
        appModule,
        dataModule,
        domainModule,
        presentationModule,
        locationModule,
        networkModule,
        localizationModule,
        paymentGatewayModule,
    )
    modules(V2CommonModule.allModules)
    modules(NewAuthModule.allModules)
    modules(BaseModule.allModules)
    modules(KmmDataModule.allModules)
    modules(KmmProductModule.allModules)
    modules(ProfileModule.allModules)
    modules(CountrySelectionModule.allModules)
    modules(StoryFeedModule.module)
    modules(CategoriesModule.allModules)
    modules(NpsModule.module)
    modules(MobileBankingModule.allModules)
    modules(flavorModule)
    modules(PromptPayModule.module)
}
