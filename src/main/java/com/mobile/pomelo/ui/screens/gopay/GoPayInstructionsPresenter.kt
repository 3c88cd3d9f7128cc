/*
 * Presenter that keeps a nullable view and forwards each event to it through safe calls, so any
 * call made before attachView or after detachView does nothing. The Gojek button first checks
 * whether the app is installed, and only then chooses which confirmation the view shows. Starting
 * or restarting the timer resets the display to 15:00 before the view starts counting. Each tick
 * comes back as milliseconds, which are split into two-digit minutes and seconds. setOrder stores
 * the order and pushes the formatted total.
 */
package com.mobile.pomelo.ui.screens.gopay

import android.content.Context
import android.content.pm.PackageManager
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.presentation.utils.LocaleManager
import java.util.concurrent.TimeUnit

class GoPayInstructionsPresenter(
        private val localeManager: LocaleManager
) : GoPayInstructionsContract.Presenter {
    private var view: GoPayInstructionsContract.View? = null
    var orderDetails: OrderDetailsModel? = null

    override fun attachView(view: GoPayInstructionsContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun onBackPressed() {
        view?.showExitConfirmation()
    }

    override fun onGoToPlayStoreClicked(){
        view?.goToPlayStore()
    }

    override fun onGoToGojekClicked(context: Context) {

        // getPackageGids throws NameNotFoundException when the package is not installed, so
        // reaching the next line means the app is present.
        val isGojekInstalled = try {
            context.packageManager.getPackageGids("com.gojek.app")
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        if (isGojekInstalled)
            view?.showConfirmation()
        else
            view?.showInstallConfirmation()
    }

    override fun onGoToGojekConfirmed() {
        view?.openGoJekApp()
    }

    override fun cancelPayment() {
        view?.onPaymentCancelled()
    }

    override fun onGoPayRetryClicked() {
        view?.onGoPayRetry()
    }

    override fun startTimer() {
        view?.setTime("15","00")
        view?.startTimer()
        view?.onTimerStarted()
    }

    override fun restartTimer() {

        view?.setTime("15","00")
        view?.startTimer()
        view?.onTimerStarted()
    }

    override fun onTimeEnded() {
        view?.onTimerEnded()
        // Formatting 0 with %02d gives "00", so the display ends at 00:00 after the view is told
        // the time ended.
        view?.setTime(String.format("%02d", 0), String.format("%02d", 0))
    }

    override fun onRemainingTimeUpdated(timeRemaining: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeRemaining)
        // Seconds are the whole-second total minus the whole minutes, for example 125000 ms gives
        // 2 minutes and 125 - 120 = 5 seconds, shown as "02" and "05".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeRemaining) - TimeUnit.MINUTES.toSeconds(minutes)
        view?.setTime(String.format("%02d", minutes), String.format("%02d", seconds))
    }

    override fun onChatButtonClicked() {
        view?.openChatScreen()
    }

    override fun setOrder(orderDetails: OrderDetailsModel?) {
        this.orderDetails = orderDetails
        // A null order passes a null total to the formatter, which prints the word null in place
        // of the amount.
        view?.setTotal(String.format("%s %.2f", localeManager.getCurrency(), orderDetails?.totalPaidTaxIncl))
    }
}
