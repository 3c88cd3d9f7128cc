package com.mobile.pomelo.v2.promptpay.compose

import com.mobile.pomelo.kmm.promptpay.presentation.QRPromptPayState

/**
 * Sample state for the PromptPay previews: a loaded QR for one order; [change] alters one flag.
 */
fun provideQRPromptPayFaker(
    change: QRPromptPayState.() -> QRPromptPayState = { this },
): QRPromptPayState = QRPromptPayState(
    orderId = 123456,
    qrLink = "https://images.example/qr/123456.png",
    total = "฿1,290.00",
    chargeTTLFormatted = "14:59",
    isLoading = false,
).change()
