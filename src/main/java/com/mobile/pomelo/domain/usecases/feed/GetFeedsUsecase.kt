package com.mobile.pomelo.domain.usecases.feed

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.source.PomeloFeedDataSource
import io.reactivex.Single

/** The home feed; the wishlist flags of its products are kept in the wishlist cache. */
class GetFeedsUsecase(
    private val feedDataSource: PomeloFeedDataSource,
    private val wishListCache: WishListCache,
) {
    operator fun invoke(): Single<List<FeedModel>> =
        feedDataSource.getFeeds().doOnSuccess { feeds -> wishListCache.set(feeds.flatMap { it.items }.flatMap { it.products }) }
}
