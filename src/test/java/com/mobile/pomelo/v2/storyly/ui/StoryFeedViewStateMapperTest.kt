/*
 * Runs StoryFeedViewStateMapper directly on three fixed groups and checks which groups become
 * items, in what order, and what preview each story gets. The category list filters the groups;
 * sortByCategories decides whether its order or the groups' own order wins.
 */
package com.mobile.pomelo.v2.storyly.ui

import com.fentavio.storyly.Story
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.StoryMedia
import org.junit.Assert.assertEquals
import org.junit.Test

/** The story feed shows the groups the screen asks for, in the order it asks, with their stories' previews. */
class StoryFeedViewStateMapperTest {
    private val mapper = StoryFeedViewStateMapper()
    private val groups = listOf(
        StoryGroup("1", "New in", listOf(Story("11", media = StoryMedia(previewUrl = "https://cdn.shop.example/11.jpg")))),
        StoryGroup("2", "Sale", listOf(Story("21"))),
        StoryGroup("3", "Looks"),
    )

    /**
     * Maps with the title "Stories" and false for the first and fifth arguments, keeping only the
     * item titles.
     */
    private fun titles(categories: List<String>, sortByCategories: Boolean) =
        mapper.map(false, groups, "Stories", categories, false, sortByCategories).items.map { it.title }

    @Test
    fun categoriesPickAndOrderTheGroupsAndEachCarriesItsStoriesPreviews() {
        // With sorting on, the names choose the groups and set their order. "Missing" matches no
        // group and is skipped, and "Sale" is left out because it is not named.
        assertEquals(listOf("Looks", "New in"), titles(listOf("Looks", "Missing", "New in"), sortByCategories = true))
        assertEquals(listOf("New in", "Looks"), titles(listOf("Looks", "New in"), sortByCategories = false))
        // An empty category list keeps every group in its given order.
        assertEquals(listOf("New in", "Sale", "Looks"), titles(emptyList(), sortByCategories = true))

        val items = mapper.map(false, groups, "Stories", emptyList(), false, false).items
        assertEquals(listOf(1, 2, 3), items.map { it.id })
        assertEquals(listOf(StoryFeedViewState.StoryViewState(11, "https://cdn.shop.example/11.jpg")), items[0].storyPreviewUrls)
        // A story with no media gets an empty preview URL. The string ids "1" and "21" come out as
        // the numbers 1 and 21.
        assertEquals(listOf(StoryFeedViewState.StoryViewState(21, "")), items[1].storyPreviewUrls)
    }
}
