package com.mobile.pomelo.kmm.promptpay.presentation

import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.order.OrderPaymentState
import com.mobile.pomelo.kmm.data.usecase.PaymentStatusUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The PromptPay QR screen: shows the order's QR code and asks the backend for the payment status
 * every [POLL_MILLIS] until the order is paid (success dialog, then the order detail), fails, or
 * the QR code expires (expired dialog).
 */
class QRPromptPayViewModel(
    private val paymentStatusUseCase: PaymentStatusUseCase,
) : BaseViewModel<QRPromptPayState, QRPromptPayAction, QRPromptPayEffect>(QRPromptPayState()) {

    private var polling: Job? = null

    override fun handleAction(action: QRPromptPayAction) {
        when (action) {
            is QRPromptPayAction.Initialise -> {
                setState { copy(orderId = action.orderId, qrLink = action.qrLink) }
                polling?.cancel()
                polling = viewModelScope.launch { poll(action.orderId) }
            }
            QRPromptPayAction.ClickHowToScan -> setState { copy(bottomSheetState = QRPromptPayState.BottomSheetState.HowToScanQR) }
            QRPromptPayAction.HideBottomSheet -> setState { copy(bottomSheetState = null) }
            QRPromptPayAction.ClickContactUs -> {
                setState { copy(bottomSheetState = null) }
                setEffect(QRPromptPayEffect.ShowContactUsScreen)
            }
            // The order stays unpaid; it can be paid again from its detail page.
            QRPromptPayAction.ClickCancelQRScreen, QRPromptPayAction.QRCodeExpiredRetryClicked -> {
                polling?.cancel()
                setEffect(QRPromptPayEffect.ShowOrderDetail)
            }
            QRPromptPayAction.Close -> {
                polling?.cancel()
                setEffect(QRPromptPayEffect.Close)
            }
            // Saving the image needs the platform's media store, which the view owns.
            QRPromptPayAction.ClickSaveQRToCameraRoll -> Unit
        }
    }

    private suspend fun poll(orderId: Int) {
        while (true) {
            val result = paymentStatusUseCase(orderId)
            setState { copy(isLoading = false) }
            when (val status = (result as? PmlResult.Success)?.value) {
                is OrderPaymentState.Waiting -> setState {
                    copy(
                        total = status.amount,
                        chargeTTLFormatted = status.remainingTimeFormatted,
                        qrLink = status.qrLink.ifEmpty { qrLink },
                    )
                }
                is OrderPaymentState.Success -> {
                    setState { copy(showSuccessDialog = true, total = status.amount) }
                    delay(SUCCESS_DIALOG_MILLIS)
                    setState { copy(showSuccessDialog = false) }
                    setEffect(QRPromptPayEffect.ShowOrderDetail)
                    return
                }
                is OrderPaymentState.Error -> {
                    if (status.reason == OrderPaymentState.Error.Reason.TIME_OUT) {
                        setState { copy(showExpiredDialog = true) }
                    } else {
                        setEffect(QRPromptPayEffect.ShowOrderDetail)
                    }
                    return
                }
                // A failed status call is tried again at the next tick.
                null -> Unit
            }
            delay(POLL_MILLIS)
        }
    }

    private companion object {
        const val POLL_MILLIS = 5_000L
        const val SUCCESS_DIALOG_MILLIS = 2_000L
    }
}
