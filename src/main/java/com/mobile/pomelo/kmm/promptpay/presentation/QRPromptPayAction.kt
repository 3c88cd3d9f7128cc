/*
 * Inputs the QR payment screen sends its view model; only Initialise carries data, the QR link and
 * order id, and it alone is also an InitializeViewAction.
 */
package com.mobile.pomelo.kmm.promptpay.presentation

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface QRPromptPayAction {
    data class Initialise(val qrLink: String, val orderId: Int) : QRPromptPayAction, InitializeViewAction
    object Close : QRPromptPayAction
    object ClickHowToScan : QRPromptPayAction
    object HideBottomSheet : QRPromptPayAction
    object ClickContactUs : QRPromptPayAction
    object ClickSaveQRToCameraRoll : QRPromptPayAction
    object ClickCancelQRScreen : QRPromptPayAction
    object QRCodeExpiredRetryClicked : QRPromptPayAction
}
