/*
 * Acts as the category repository over the navigation and category remote sources. fetchCategories
 * loads the navigation tree and indexes every node by uniqueIdentifier, and separately by its
 * direct parent. getCategoryById and the parent lookups read that in-memory index, and
 * getCategoryById fetches first when the index is empty. Attribute and product queries flatten
 * each filter list into a comma-joined string per key. Calls run on PomeloDispatchers.IO, and any
 * Throwable becomes a PmlResult.Error wrapping a CommonError.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.extension.removeConsecutiveItems
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.mapper.CategoryItemInfoMapper
import com.mobile.pomelo.kmm.data.mapper.CategoryProductResultMapper
import com.mobile.pomelo.kmm.data.model.BaseNavigationItemsEntity
import com.mobile.pomelo.kmm.data.model.NavigationItemEntity
import com.mobile.pomelo.kmm.data.model.Relationship
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfo
import com.mobile.pomelo.kmm.data.model.category.FilterAttributes
import com.mobile.pomelo.kmm.data.model.category.SearchResultProductModel
import com.mobile.pomelo.kmm.data.remote.CategoryRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.NavigationRemoteDataSource
import kotlinx.coroutines.withContext

class CategoryRepository(
	private val navigationDataSource: NavigationRemoteDataSource,
	private val categoryDataSource: CategoryRemoteDataSource,
	private val sharedPrefRepo: PomeloSharedPrefRepo,
	private val productResultMapper: CategoryProductResultMapper,
	private val itemInfoMapper: CategoryItemInfoMapper
) {

	/**
	 * Holds the top-level list from the most recent fetchCategories call that returned data.
	 */
	private var categories: List<NavigationItemEntity> = emptyList()
	/**
	 * Holds every node of the tree at any depth, keyed by uniqueIdentifier. When two nodes share
	 * an id, the one visited later overwrites the earlier one.
	 */
	private val entitiesById = HashMap<String, NavigationItemEntity>()
	/**
	 * Maps a node's id to its direct parent. Top-level nodes get no entry, so a lookup for them
	 * yields null.
	 */
	private val parentsById = HashMap<String, NavigationItemEntity>()

	/**
	 * Walks the tree depth-first, storing each node before its children and passing itself as
	 * their parent. A null relationship, children or data ends that branch. Example: A→B→C stores
	 * A, B and C, with B→A and C→B in parentsById.
	 */
	private fun cacheEntity(entity: NavigationItemEntity, parent: NavigationItemEntity?) {
		entitiesById[entity.uniqueIdentifier] = entity
		if (parent != null) {
			parentsById[entity.uniqueIdentifier] = parent
		}
		entity.relationship?.children?.data?.forEach { child ->
			cacheEntity(child, entity)
		}
	}

	suspend fun fetchCategories(): List<NavigationItemEntity> {
		val allCategories = navigationDataSource.getCategories()
		// When the response has null data, this returns early before the clears, so the previous
		// index stays untouched.
		val data = allCategories.data ?: return emptyList()
		// Both maps are emptied before rebuilding so that nodes missing from the new response do
		// not linger.
		entitiesById.clear()
		parentsById.clear()
		data.forEach { cacheEntity(it, null) }
		categories = data
		return data
	}

	suspend fun getCategoryAttributes(
		categoryId: Int,
		filters: Map<String, List<FilterAttributes>>?
	): PmlResult<CategoryItemInfo, CommonError> {
		return withContext(PomeloDispatchers.IO) {
			try {
				PmlResult.Success(
					itemInfoMapper.invoke(
						categoryDataSource.getCategoryItemInfo(
							categoryId.toString(),
							categoriesFilter = filters?.get("categories")?.mapNotNull { it.value }?.joinToString(","),
							sizeFilter = filters?.get("size")?.mapNotNull { it.value }?.joinToString(","),
							colorFilter = filters?.get("color")?.mapNotNull { it.value }?.joinToString(","),
							brandsFilter = filters?.get("brand")?.mapNotNull { it.value }?.joinToString(","),
							pricesFilter = filters?.get("price")?.first()?.value,
							featuresFilter = filters?.get("sustainabilityList")?.mapNotNull { it.value }?.joinToString(","),
							occassionFilter = filters?.get("occasion")?.mapNotNull { it.value }?.joinToString(","),
							bodyFitFilter = filters?.get("body_fit")?.mapNotNull { it.value }?.joinToString(","),
							printFilter = filters?.get("print")?.mapNotNull { it.value }?.joinToString(","),
							shapeFilter = filters?.get("shape")?.mapNotNull { it.value }?.joinToString(","),
							riseFilter = filters?.get("rise")?.mapNotNull { it.value }?.joinToString(","),
							necklineFilter = filters?.get("neckline")?.mapNotNull { it.value }?.joinToString(","),
							fabricationFilter = filters?.get("fabrication")?.mapNotNull { it.value }?.joinToString(","),
							styleFilter = filters?.get("style")?.mapNotNull { it.value }?.joinToString(","),
						)
					)
				)
			} catch (e: Throwable) {
				// Failures from the remote call or the mapper both end up here as a mapped
				// CommonError.
				PmlResult.Error(CommonError(PmlException.mapper(e)))
			}
		}
	}

	suspend fun getCategoryById(uniqueIdentifier: String?): PmlResult<List<NavigationItemEntity>, CommonError> {
		return withContext(PomeloDispatchers.IO) {
			try {
				// Without an identifier the freshly fetched top-level categories are returned
				val rs = if (uniqueIdentifier.isNullOrBlank())
					fetchCategories()
				else {
					when {
						// Lazily builds the index on the first lookup by id. After that, lookups
						// reuse the cache without refetching.
						entitiesById.isEmpty() -> {
							fetchCategories()
						}
					}

					// An id not in the index yields an empty list rather than an Error.
					entitiesById[uniqueIdentifier]?.let { category ->
						listOf(
							category.run {
								//childrenEntity need to be replaced by the latest category information
								relationship?.let { current ->
									copy(
										relationship = Relationship(
											Relationship.ChildrenEntity(current.children?.data?.map { childCategory ->
												entitiesById[childCategory.uniqueIdentifier]!!
											})
										)
									)
								} ?: this
							}
						)
					} ?: listOf<NavigationItemEntity>()
				}

				PmlResult.Success(rs)
			} catch (e: Throwable) {
				PmlResult.Error(CommonError(PmlException.mapper(e)))
			}
		}
	}

	suspend fun getCategoryIdByLinkRewrite(categoryLinkRewrite: String): PmlResult<Int, CommonError> {
		return withContext(PomeloDispatchers.IO) {
			try {
				val categories = categoryDataSource.searchCategories(categoryLinkRewrite)

				// first() throws when the search returns no categories, so an unmatched link
				// rewrite becomes an Error.
				val categoryId = categories.categories.first().idCategory

				PmlResult.Success(categoryId)
			} catch (e: Throwable) {
				PmlResult.Error(CommonError(PmlException.mapper(e)))
			}
		}
	}

	/**
	 * Reads only the cached index and never fetches. It returns null for a blank id, a top-level
	 * node, or an id not yet indexed.
	 */
	fun getCategoryParentById(uniqueIdentifier: String): BaseNavigationItemsEntity? = when {
		uniqueIdentifier.isBlank() -> null
		else -> parentsById[uniqueIdentifier]
	}

	/**
	 * Falls back to an empty string whenever getCategoryParentById returns null.
	 */
	fun getCategoryParentUniqueIdentifier(uniqueIdentifier: String) =
		getCategoryParentById(uniqueIdentifier)?.uniqueIdentifier ?: ""

	suspend fun getCategoryProducts(
		categoryId: Int,
		skip: Int,
		limit: Int,
		filters: Map<String, List<FilterAttributes>>?
	): PmlResult<SearchResultProductModel, CommonError> {
		return withContext(PomeloDispatchers.IO) {
			try {

                // Reverses the stored recently viewed ids, keeps at most 36, applies
                // removeConsecutiveItems and joins them with commas. Example: [1,2,3] becomes
                // "3,2,1". An empty list gives a null productId.
                val recentlyViewedProductIds = sharedPrefRepo.recentlyViewedItems
                                                            .reversed().takeIf { it.isNotEmpty() }
			                                                ?.take(36)
			                                                ?.removeConsecutiveItems()?.joinToString(",")

				PmlResult.Success(
					productResultMapper.invoke(
						categoryDataSource.getCategoryProducts(
							categoryId = categoryId.toString(),
							productId = recentlyViewedProductIds, skip = skip, limit = limit,
							orderBy = filters?.get("sort")?.mapNotNull { it.value }?.joinToString(","),
							sizeFilter = filters?.get("size")?.mapNotNull { it.value }?.joinToString(","),
							priceFilter = filters?.get("price")?.first()?.value,
							colorFilter = filters?.get("color")?.mapNotNull { it.value }?.joinToString(","),
							categoriesFilter = filters?.get("categories")?.mapNotNull { it.value }?.joinToString(","),
							brandsFilter = filters?.get("brand")?.mapNotNull { it.value }?.joinToString(","),
							sustainabilityFilter = filters?.get("sustainabilityList")?.mapNotNull { it.value }?.joinToString(","),
							occassionFilter = filters?.get("occasion")?.mapNotNull { it.value }?.joinToString(","),
							bodyFitFilter = filters?.get("body_fit")?.mapNotNull { it.value }?.joinToString(","),
							printFilter = filters?.get("print")?.mapNotNull { it.value }?.joinToString(","),
							shapeFilter = filters?.get("shape")?.mapNotNull { it.value }?.joinToString(","),
							riseFilter = filters?.get("rise")?.mapNotNull { it.value }?.joinToString(","),
							necklineFilter = filters?.get("neckline")?.mapNotNull { it.value }?.joinToString(","),
							fabricationFilter = filters?.get("fabrication")?.mapNotNull { it.value }?.joinToString(","),
							styleFilter = filters?.get("style")?.mapNotNull { it.value }?.joinToString(","),
						)
					)
				)
			} catch (e: Throwable) {
				// Errors are mapped exactly as in getCategoryAttributes, so callers handle both
				// results alike.
				PmlResult.Error(CommonError(PmlException.mapper(e)))
			}
		}
	}

	companion object

}
