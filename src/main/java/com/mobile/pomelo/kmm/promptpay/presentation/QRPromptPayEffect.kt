/*
 * Navigation requests the QR payment view model sends its screen.
 */
package com.mobile.pomelo.kmm.promptpay.presentation

sealed interface QRPromptPayEffect {
    object ShowOrderDetail : QRPromptPayEffect
    object ShowContactUsScreen : QRPromptPayEffect
    object Close : QRPromptPayEffect
}
