/*
 * Hosts the Compose country selection screen in a fragment, backed by a view model that Koin
 * provides. ViewModelContainer sends Initialize, renders CountrySelectionScreen with the state and
 * dispatch function, and routes each view effect to onViewEffect. From there the effect either
 * notifies the host activity, shows a snackbar or navigates up. System back presses are sent to
 * the view model as actions instead of popping the fragment directly.
 */
package com.mobile.pomelo.v2.countries.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.mobile.pomelo.kmm.base.presentation.viewstates.countries.CountriesViewAction
import com.mobile.pomelo.kmm.countries.presentation.CountriesViewEffect
import com.mobile.pomelo.kmm.countries.presentation.CountrySelectionViewModel
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.OnCountrySelectedListener
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.countries.ui.compose.CountrySelectionScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.mobile.pomelo.resources.R as RString

class CountriesSelectionFragment : BaseComposeFragment() {

    companion object {
        @JvmStatic
        fun newInstance(b: Bundle? = null) = CountriesSelectionFragment().apply {
            // A null bundle is replaced with an empty one, so arguments is never null for this
            // fragment.
            arguments = b ?: Bundle()
        }
    }

    /**
     * Resolved lazily by Koin on first access, which happens when the composable runs or back is
     * pressed.
     */
    private val viewModel by viewModel<CountrySelectionViewModel>()

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            // The theme scope is passed along so that effects can show snackbars inside this
            // theme.
            ViewModelContainer(viewModel, { CountriesViewAction.Initialize }, { onViewEffect(it, this@PmlTheme) }) {
                CountrySelectionScreen(
                    state = state,
                    dispatch = dispatch
                )
            }
        }
    }

    private fun onViewEffect(effect: CountriesViewEffect, themeScope: PmlThemeScope) {
        // ContinueToSignUp is dropped without notice if the host activity does not implement
        // OnCountrySelectedListener.
        when (effect) {
            is CountriesViewEffect.ContinueToSignUp -> (activity as? OnCountrySelectedListener)?.onCountrySelected()
            is CountriesViewEffect.ShowCommonError -> {
                // Every common error shows the same generic message, whatever its cause.
                themeScope.showSnackbar(getString(RString.string.error_unknown))
            }

            is CountriesViewEffect.BackToPreviousScreen -> {
                findNavController().navigateUp()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Because it is created enabled, it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.dispatch(CountriesViewAction.OnClickBackArrowUp)
                }
            })
    }

}
