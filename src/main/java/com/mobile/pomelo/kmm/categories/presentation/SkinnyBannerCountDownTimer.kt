/*
 * Counts the skinny banner down on Android's CountDownTimer, which ticks once per second for
 * millisInFuture milliseconds. Each tick rebuilds the banner view state from the content with the
 * remaining time as hours, minutes and seconds, then pushes it to the view model. When time runs
 * out, the view model's timer is cancelled and the banner state is cleared.
 */
package com.mobile.pomelo.kmm.categories.presentation

import android.os.CountDownTimer
import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class SkinnyBannerCountDownTimer(
    private val viewModel: CategoryViewModel,
    private val content: SkinnyBannerContent,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.setState {
            copy(
                skinnyBannerViewState = SkinnyBannerViewState(
                    visible = content.isVisible,
                    title = content.title,
                    textColorHex = content.textColor,
                    backgroundColorHex = content.backgroundColor,
                    deeplinkUrl = content.deeplinkUrl,
                    idFeed = content.idFeed,
                    countDownTimeFormatted = String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished,
                        ),
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished,
                        ) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(
                            millisUntilFinished,
                        ) % 60,
                    ),
                ),
            )
        }
    }

    override fun onFinish() {
        // The timer property is lateinit; it is only cancelled once it has been assigned
        try {
            viewModel.skinnyBannerTimer.cancel()
        } catch (e: UninitializedPropertyAccessException) {
            // timer not assigned yet, nothing to cancel
        }
        // Setting the banner state to null here has the same effect as HideSkinnyBannerReducer.
        viewModel.setState {
            copy(skinnyBannerViewState = null)
        }
    }
}
