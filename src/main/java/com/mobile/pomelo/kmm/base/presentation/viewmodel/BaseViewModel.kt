package com.mobile.pomelo.kmm.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MVI view model: the view dispatches actions, [handleAction] turns them into new state
 * ([setState]) and one-shot effects ([setEffect]).
 */
abstract class BaseViewModel<State, Action, Effect>(initialState: State) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = effectChannel.receiveAsFlow()

    /** The scope of this view model's work, cancelled when it is cleared. */
    val viewModelScope: CoroutineScope get() = lifecycleScope

    fun dispatch(action: Action) = handleAction(action)

    abstract fun handleAction(action: Action)

    fun setState(reducer: State.() -> State) = mutableState.update(reducer)

    fun setEffect(effect: Effect) {
        viewModelScope.launch { effectChannel.send(effect) }
    }
}
