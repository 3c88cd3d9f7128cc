package com.mobile.pomelo.kmm.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MVI view model: the screen reads [state], sends actions through [dispatch] and receives one-off
 * effects (navigation, messages) from [effect], each delivered once.
 */
abstract class BaseViewModel<S, A, E>(initialState: S) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState.asStateFlow()

    private val effects = Channel<E>(Channel.BUFFERED)
    val effect: Flow<E> = effects.receiveAsFlow()

    fun dispatch(action: A) = handleAction(action)

    protected abstract fun handleAction(action: A)

    protected fun setState(reduce: S.() -> S) = mutableState.update(reduce)

    protected fun setEffect(effect: E) {
        viewModelScope.launch { effects.send(effect) }
    }
}
