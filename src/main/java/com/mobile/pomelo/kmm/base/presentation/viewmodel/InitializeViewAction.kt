package com.mobile.pomelo.kmm.base.presentation.viewmodel

/** Marks the action a screen dispatches once when it starts. */
interface InitializeViewAction
