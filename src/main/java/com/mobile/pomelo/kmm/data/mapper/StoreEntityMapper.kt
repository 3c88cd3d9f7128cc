/*
 * Turns a store item from the data source into a StoreEntity, renaming fields to shorter ones. It
 * also converts each product's stock badge code into localised display text through the locize
 * wrapper.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import com.mobile.pomelo.kmm.data.model.product.StoreEntity
import com.mobile.pomelo.kmm.data.model.product.StoreItemEntity

class StoreEntityMapper(private val locizeWrapper: PomeloLocizeWrapper) :
    (StoreItemEntity) -> StoreEntity {

    /**
     * Location fields are copied one to one, such as idNSLocation to id and hours to openHours;
     * only productInfo is changed.
     */
    override fun invoke(item: StoreItemEntity): StoreEntity {
        return StoreEntity(
            id = item.idNSLocation,
            name = item.name,
            address = item.address,
            floor = item.floorLevel,
            station = item.nearestStation,
            number = item.contactNumber,
            openHours = item.hours,
            lat = item.lat,
            lng = item.lng,
            productInfo = item.productInfo?.map {
                // Only the badge codes "low_stock" and "last_unit_left" produce text; any other
                // code, or null, gives a null badge, so unknown codes show no badge.
                StoreEntity.ProductInfoEntity(
                    itemCode = it.itemCode,
                    stockAvailable = it.stockAvailable,
                    badge = when (it.badge) {
                        "low_stock" -> locizeWrapper.getText("FIND_ITEM_AT_STORE_SELLING_FAST")
                        "last_unit_left" -> locizeWrapper.getText("FIND_ITEM_AT_STORE_LAST_LEFT_PLACEHOLDER")
                        else -> null
                    },
                )
            },
        )
    }
}
