/*
 * Checks the view model that a Koin application built from StoryFeedModule.module hands out, by
 * dispatching actions and then asserting on its current state value and on its effect stream.
 * Effects are collected only after all the dispatches of a test, so effects sent earlier must
 * still be delivered to a later collector. Otherwise take would wait forever. Each test checks its
 * effects in one list, so both their order and their absence matter.
 */
package com.mobile.pomelo.v2.storyly.ui

import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.StorylyInit
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner

/** The story feed screen's rules, through the view model that StoryFeedModule builds. */
@RunWith(RobolectricTestRunner::class)
class StoryFeedViewModelTest {
    /**
     * JUnit makes a new instance of the test class for each test method, so each test gets its own
     * Koin application and view model.
     */
    private val viewModel = koinApplication { modules(StoryFeedModule.module) }.koin.get<StoryFeedViewModel>()

    /**
     * Blocks until count effects have arrived and then stops collecting. If fewer are emitted, the
     * call never returns.
     */
    private fun effects(count: Int) = runBlocking { viewModel.effect.take(count).toList() }

    @Test
    fun onlyLinksToAnotherFeedKeepTheStoryOpen() {
        viewModel.dispatch(StoryFeedViewAction.OnStoryClicked(storyGroupId = 1, storyId = 11))
        viewModel.dispatch(StoryFeedViewAction.InteractStoryElement("pomelofashion://deeplink/stories?feedID=7"))
        viewModel.dispatch(StoryFeedViewAction.InteractStoryElement("https://shop.example/sale"))
        // The link with feedID=7 yields only OpenDeepLinkUrl. The shop URL yields OpenDeepLinkUrl
        // followed by DismissStory, so only the feed link leaves the story open.
        assertEquals(
            listOf(
                StoryFeedViewEffect.OpenStory(1, 11),
                StoryFeedViewEffect.OpenDeepLinkUrl("pomelofashion://deeplink/stories?feedID=7"),
                StoryFeedViewEffect.OpenDeepLinkUrl("https://shop.example/sale"),
                StoryFeedViewEffect.DismissStory,
            ),
            effects(4),
        )
    }

    @Test
    fun loadingKeepsTheTitleAndAFailureEndsIt() {
        viewModel.dispatch(StoryFeedViewAction.Initialize(title = "Stories", isBackEnabled = true))
        // Initialize sets loading to true and copies the title and the back flag into the state.
        assertEquals(StoryFeedViewState(loading = true, title = "Stories", isNavigationBackEnabled = true), viewModel.state.value)

        // The group id "5" arrives as a string and must come out as the item id 5.
        viewModel.dispatch(
            StoryFeedViewAction.OnStoryGroupLoaded(emptyList(), listOf(StoryGroup("5", "Sale")), sortByCategories = false)
        )
        val loaded = viewModel.state.value
        assertEquals(false, loaded.loading)
        assertEquals("Stories", loaded.title)
        assertEquals(true, loaded.isNavigationBackEnabled)
        assertEquals(listOf(5), loaded.items.map { it.id })

        viewModel.dispatch(StoryFeedViewAction.Initialize(title = "Stories", isBackEnabled = false))
        viewModel.dispatch(StoryFeedViewAction.OnStoryLoadFailed)
        // Every field not named must equal the constructor's defaults, so the group loaded before
        // must be gone and the back flag must follow the second Initialize.
        assertEquals(StoryFeedViewState(loading = false, title = "Stories"), viewModel.state.value)
        // Each Initialize emits LoadStoryGroups and the failure emits ShowCommonError. Because
        // these are the first three effects, loading the groups must emit nothing in between.
        assertEquals(
            listOf(StoryFeedViewEffect.LoadStoryGroups, StoryFeedViewEffect.LoadStoryGroups, StoryFeedViewEffect.ShowCommonError),
            effects(3),
        )
    }

    @Test
    fun configSegmentsAreTheNamesGivenAndNoneWhenEmpty() {
        // The segments array becomes a set. An empty array gives null, not an empty set, and the
        // !! asserts that both parses return a config.
        assertEquals(setOf("women", "sale"), StorylyInit.fromJson("""{"id":"k","segments":["women","sale"]}""")!!.segmentation.segments)
        assertNull(StorylyInit.fromJson("""{"id":"k","segments":[]}""")!!.segmentation.segments)
    }
}
