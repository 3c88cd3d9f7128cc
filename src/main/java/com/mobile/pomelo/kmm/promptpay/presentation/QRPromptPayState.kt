/*
 * QR payment screen state: it starts loading with no order, link or total; the only bottom sheet
 * is the scanning guide, and null means it is hidden.
 */
package com.mobile.pomelo.kmm.promptpay.presentation

data class QRPromptPayState(
    val orderId: Int = 0,
    val qrLink: String = "",
    val total: String = "",
    val chargeTTLFormatted: String? = null,
    val isLoading: Boolean = true,
    val bottomSheetState: BottomSheetState? = null,
    val showSuccessDialog: Boolean = false,
    val showExpiredDialog: Boolean = false,
) {
    sealed interface BottomSheetState {
        object HowToScanQR : BottomSheetState
    }
}
