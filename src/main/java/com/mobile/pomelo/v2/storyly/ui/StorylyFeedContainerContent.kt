package com.mobile.pomelo.v2.storyly.ui

import androidx.compose.runtime.Composable

import com.mobile.pomelo.uikit.ViewModelContainerScope
import com.mobile.pomelo.v2.storyly.ui.compose.StorylyFeedScreen

// Content shown inside the story feed's view model container.
internal val storylyFeedContainerContent: @Composable ViewModelContainerScope<StoryFeedViewState, StoryFeedViewAction>.() -> Unit = {
    StorylyFeedScreen(state = state, dispatch = dispatch)
}
