/*
 * Hosts the rate-your-experience screen in Compose and ties a Koin-provided view model to the
 * screen's content and side effects. ViewModelContainer passes the view model's state and dispatch
 * into RateYourExperienceScreen. It routes each effect to one of three outcomes: navigation, an
 * error snackbar or a list scroll. The lazy list state is created in this fragment so the effect
 * handler and the screen share one instance.
 */
package com.mobile.pomelo.v2.nps.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewEffect
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewModel
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.nps.ui.compose.RateYourExperienceScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class RateYourExperienceFragment : BaseComposeFragment() {

    private val viewModel: RateYourExperienceViewModel by viewModel()

    override val composeView: @Composable () -> Unit = {
        PmlTheme(false) {
            // It is remembered across recompositions, so a ScrollToItem effect moves the same list
            // the user sees.
            val scrollState = rememberLazyListState()

            ViewModelContainer(
                viewModel = viewModel,
                onEffect = { effect ->
                    when (effect) {
                        is RateYourExperienceViewEffect.OpenRateYourExperienceComplete -> findNavController().navigate(
                            RateYourExperienceFragmentDirections.actionToRateYourExperienceCompleteFragment(
                                effect.scoreType
                            )
                        )
                        is RateYourExperienceViewEffect.ShowError -> showSnackbar(context, effect.ex)
                        is RateYourExperienceViewEffect.ScrollToItem -> scrollState.animateScrollToItem(
                            effect.position
                        )
                    }
                }
            ) {
                RateYourExperienceScreen(
                    viewState = state,
                    lazyListState = scrollState,
                    dispatch = dispatch
                )
            }
        }
    }
}
