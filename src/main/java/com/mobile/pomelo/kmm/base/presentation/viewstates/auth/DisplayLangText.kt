package com.mobile.pomelo.kmm.base.presentation.viewstates.auth

/** The language name the sign-in screens show on their language picker. */
enum class DisplayLangText {
    ENGLISH,
    THAILAND,
    INDONESIA,
    HONGKONG,
    MACAO,
}
