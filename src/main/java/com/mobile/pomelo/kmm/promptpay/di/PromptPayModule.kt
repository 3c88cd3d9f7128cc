package com.mobile.pomelo.kmm.promptpay.di

import com.mobile.pomelo.kmm.promptpay.presentation.QRPromptPayViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The PromptPay QR screen, whose fragment keeps its view model until the screen is left. */
object PromptPayModule {
    val module = module {
        viewModelOf(::QRPromptPayViewModel)
    }
}
