package com.mobile.pomelo.kmm.product

import androidx.paging.PagingData
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The paged tiles of the similar products or just-for-you list, with its title.
 */
data class SimilarProductsViewState(
    val title: PmlTextData? = null,
    val items: Flow<PagingData<ProductTileState>> = emptyFlow(),
)
