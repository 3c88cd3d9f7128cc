/*
 * Applies values from a flow to ProfileTabViewModel state, and the constructor's index chooses how
 * each value is read. Index 0 expects a CombineData of header, item list and nullable loyalty
 * info, and it clears loading. Any other index expects a SkinnyBannerContent. For that content the
 * code either runs a one-second CountDownTimer, stored on the view model, until the banner's end
 * time, or it shows or hides the banner at once. A value of the wrong type throws
 * ClassCastException.
 */
package com.mobile.pomelo.kmm.profile.presentation.profiletab

import android.os.CountDownTimer
import com.mobile.pomelo.kmm.data.model.LoyalInfoCustomerResponseBodyEntity
import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabHeaderData
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData
import kotlinx.coroutines.flow.FlowCollector

class ProfileTabFlowCollector(
    private val viewModel: ProfileTabViewModel,
    private val index: Int
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val data = value as CombineData<*, *, *>
                val header = data.t1 as ProfileTabHeaderData
                @Suppress("UNCHECKED_CAST")
                val items = data.t2 as List<ProfileTabItemData>
                val loyaltyInfo = data.t3 as LoyalInfoCustomerResponseBodyEntity?
                viewModel.setState {
                    copy(
                        loading = false,
                        name = header.name,
                        email = header.email,
                        items = items,
                        loyaltyInfo = loyaltyInfo
                    )
                }
            }
            else -> {
                val content = value as SkinnyBannerContent
                //skinny banner code
                if (content.isVisible && content.isSkinnyBannerTTLValid()) {
                    // The result is milliseconds from server time to banner end. For example, an
                    // end of 10,000 and a server time of 4,000 give 6,000. A missing server time
                    // counts as 0, and a missing end gives null, so the timer below gets 0.
                    val timeLeft = content.activeToDate?.time?.minus(
                        content.serverTimeDate?.time ?: 0L
                    )

                    // the timer is lateinit and may not have been started yet
                    try {
                        // Cancelling the old timer first stops two timers from both writing
                        // skinnyBannerViewState when a new banner value arrives.
                        viewModel.skinnyBannerTimer.cancel()
                    } catch (e: UninitializedPropertyAccessException) {
                    }
                    viewModel.skinnyBannerTimer = object : CountDownTimer(timeLeft ?: 0L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            viewModel.setState {
                                // Each tick rebuilds the banner state from the same content, once
                                // per second, until onFinish clears it.
                                copy(skinnyBannerViewState = viewModel.createSkinnyBannerStateFromContent(content))
                            }
                        }

                        override fun onFinish() {
                            viewModel.setState { copy(skinnyBannerViewState = null) }
                        }
                    }.apply { start() }

                } else {
                    try {
                        viewModel.skinnyBannerTimer.cancel()
                    } catch (e: UninitializedPropertyAccessException) {
                    }
                    // A visible banner that fails the TTL check is still shown, but without a
                    // countdown.
                    if (content.isVisible) {
                        viewModel.setState {
                            copy(skinnyBannerViewState = viewModel.createSkinnyBannerStateFromContent(content))
                        }
                    } else {
                        viewModel.setState { copy(skinnyBannerViewState = null) }
                    }
                }
            }
        }
    }
}
