/*
 * Builds the StorylyInit for stories, choosing one of two AppConfig tokens according to the
 * POMELO_STORYLY_INSTANCE feature flag.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import com.fentavio.storyly.StorylyInit
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository

class StorylyInstanceManager(
    private val featureFlagRepository: FeatureFlagRepository,
    private val appConfig: AppConfig
) {
    fun init(): StorylyInit {
        // The repository is queried on every call to init.
        val isStoryTHEN = featureFlagRepository.get(FeatureFlag.POMELO_STORYLY_INSTANCE)
        val token = when (isStoryTHEN) {
            true -> appConfig.storylyTHENToken
            false -> appConfig.storylyTHTHToken
        }

        return StorylyInit(token)

    }
}
