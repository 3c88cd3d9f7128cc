/*
 * Declares one fetch of all feed entries as a single list.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.feed.FeedModel
import io.reactivex.Single

interface PomeloFeedDataSource {
    fun getFeeds(): Single<List<FeedModel>>
}
