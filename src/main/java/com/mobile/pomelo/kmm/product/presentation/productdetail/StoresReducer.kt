package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.model.product.StoreItemEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState

internal class StoresReducer(
    private val viewModel: ProductDetailViewModel,
    private val stores: List<StoreItemEntity>
) : (ProductDetailViewState) -> ProductDetailViewState {
    /**
     * The find-item link shows only with stores to list; the flag is read from remote config
     * again on every store update.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            productAtStores = stores,
            descriptionSection = state.descriptionSection.copy(
                showFindItemAtStore = stores.isNotEmpty() && viewModel.remoteConfigDataSource.getBoolean(
                    key = RemoteConfig.FIND_ITEM_AT_STORE
                )
            )
        )
    }
}
