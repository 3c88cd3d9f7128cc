/*
 * Creates a GetLookBookDetailsUsecase from three scope lookups in constructor order:
 * LookBookDataSource, CategoriesDataSource, then WishListCache. Each of them must be resolvable in
 * the scope, or construction fails.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.domain.source.LookBookDataSource
import com.mobile.pomelo.domain.usecases.feed.GetLookBookDetailsUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetLookBookDetailsUsecaseFactory = { scope: Scope, _: ParametersHolder -> GetLookBookDetailsUsecase(scope.get<LookBookDataSource>(), scope.get<CategoriesDataSource>(), scope.get<WishListCache>()) }
