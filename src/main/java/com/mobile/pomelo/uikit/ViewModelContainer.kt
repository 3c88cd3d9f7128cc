package com.mobile.pomelo.uikit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.utils.collectWithLifeCycle
import kotlinx.coroutines.CoroutineScope

/**
 * A container which connects with a [BaseViewModel] and other MVI concepts.
 *
 * @param viewModel The [BaseViewModel] which will be reacted.
 * @param initializeAction When the view model is created, this action will be dispatch once.
 * @param onEffect Called when the viewModel's effect flow emit values.
 * @param content Render content.
 */
@Composable
fun <VM : BaseViewModel<S, A, E>, S, A, E> ViewModelContainer(
    viewModel: VM,
    initializeAction: suspend CoroutineScope.() -> A? = { null },
    onEffect: suspend CoroutineScope.(E) -> Unit = {},
    content: @Composable ViewModelContainerScope<S, A>.() -> Unit
) {
    val state by viewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, this runs once while in composition. A later viewModel or onEffect passed in
    // is not picked up.
    LaunchedEffect(Unit) {
        viewModel.effect.collectWithLifeCycle(lifecycleOwner.lifecycle) { onEffect(it) }
    }

    // An action may be required to initialize the first data
    LaunchedEffect(Unit) {
        // A null result dispatches nothing.
        initializeAction()?.let(viewModel::dispatch)
    }

    // Rebuilt on each recomposition, so content always sees the latest collected state.
    val scope = ViewModelContainerScope(
        state = state,
        dispatch = viewModel::dispatch
    )

    scope.content()
}
