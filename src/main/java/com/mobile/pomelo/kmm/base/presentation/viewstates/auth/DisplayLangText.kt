package com.mobile.pomelo.kmm.base.presentation.viewstates.auth

/** The name of the language the app shows, as the language pick lists it. */
enum class DisplayLangText {
    ENGLISH,
    THAILAND,
    INDONESIA,
    HONGKONG,
    MACAO,
}
