/*
 * Registers story feed dependencies with Koin, where each new StoryFeedViewModel gets the one
 * shared mapper instance.
 */
package com.mobile.pomelo.v2.storyly.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object StoryFeedModule {
  val module: Module = org.koin.dsl.module {
    // Koin resolves get() when the view model is created, so declaring the mapper after this
    // works.
    viewModel<StoryFeedViewModel> { StoryFeedViewModel(stateMapper = get<com.mobile.pomelo.v2.storyly.ui.StoryFeedViewStateMapper>()) }
    single<StoryFeedViewStateMapper> { StoryFeedViewStateMapper() }
  }
}
