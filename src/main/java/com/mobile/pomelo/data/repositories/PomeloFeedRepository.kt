package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.FeedsApi
import com.mobile.pomelo.data.mappers.FeedMapper
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.source.PomeloFeedDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Single

/**
 * The home feed (v7/feeds), in the backend's order; the recently viewed products are sent so the
 * feed can hold a "just for you" section built from them.
 */
class PomeloFeedRepository(
    private val feedsApi: FeedsApi,
    private val mapper: FeedMapper,
    private val preferencesClient: PomeloSharedPrefRepo,
) : PomeloFeedDataSource {
    override fun getFeeds(): Single<List<FeedModel>> {
        val recentlyViewed = preferencesClient.recentlyViewedItems.reversed().take(RECENTLY_VIEWED_LIMIT)
            .takeIf { it.isNotEmpty() }?.joinToString(",")
        return feedsApi.getFeeds(recentlyViewed).map { feeds -> feeds.mapIndexed { idx, feed -> mapper.map(feed, idx) } }
    }

    companion object {
        const val RECENTLY_VIEWED_LIMIT = 36
    }
}
