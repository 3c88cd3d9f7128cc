/*
 * Holds one integer decoded by kotlinx.serialization from the key max_story_count.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default value, decoding fails when max_story_count is absent.
 */
@Serializable
data class StorylyTemplateItem(
    @SerialName("max_story_count")
    val maxStoryCount: Int
)
