package com.mobile.pomelo.kmm.promptpay.di

import com.mobile.pomelo.kmm.promptpay.presentation.QRPromptPayViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/** The PromptPay QR screen, whose fragment injects its view model directly. */
object PromptPayModule {
    val module = module {
        factoryOf(::QRPromptPayViewModel)
    }
}
