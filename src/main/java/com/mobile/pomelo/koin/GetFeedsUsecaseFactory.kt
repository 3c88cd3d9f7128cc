/*
 * Builds a GetFeedsUsecase from two scope lookups passed in constructor order, the
 * PomeloFeedDataSource first and then the WishListCache; parameters are ignored.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.source.PomeloFeedDataSource
import com.mobile.pomelo.domain.usecases.feed.GetFeedsUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetFeedsUsecaseFactory = { scope: Scope, _: ParametersHolder -> GetFeedsUsecase(scope.get<PomeloFeedDataSource>(), scope.get<WishListCache>()) }
