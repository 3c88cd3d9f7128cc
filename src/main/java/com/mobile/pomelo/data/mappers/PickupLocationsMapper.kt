/*
 * Converts a pickup-location API response into domain Pickup models. Scalar fields are copied
 * directly, and nested features and image groups are rebuilt as their domain types.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.pickup.JsonPickUpLocationModel
import com.mobile.pomelo.domain.model.address.skybox.Feature
import com.mobile.pomelo.domain.model.address.skybox.FloorMapImage
import com.mobile.pomelo.domain.model.address.skybox.PickUpLocationModel
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.address.skybox.PickupImage
import com.mobile.pomelo.domain.model.address.skybox.PrimaryImage
import com.mobile.pomelo.domain.model.address.skybox.StoreImage

class PickupLocationsMapper {

    /**
     * A null entry in the pickup list stays null at its position, so indices match the source
     * list. A missing list or a missing last-chosen location also stays null.
     */
    fun map(pickupLocationsModel: JsonPickUpLocationModel): PickUpLocationModel {
        return PickUpLocationModel(
            lastChosenPickupLocation = pickupLocationsModel.lastChosenPickupLocation?.let { map(it) },
            pickup = pickupLocationsModel.pickup?.map { it?.let { pickup -> map(pickup) } }
        )
    }

    /**
     * Each field is copied one to one, including floorMapImagePath into floormapImagePath. A null
     * features list stays null, and each feature keeps only its type and description.
     */
    fun map(pickup: JsonPickUpLocationModel.Pickup): Pickup {
        return Pickup(
            idPickupLocation = pickup.idPickupLocation,
            idCountry = pickup.idCountry,
            idState = pickup.idState,
            idZone = pickup.idZone,
            idCarrier = pickup.idCarrier,
            alias = pickup.alias,
            company = pickup.company,
            address1 = pickup.address1,
            address2 = pickup.address2,
            city = pickup.city,
            nearestBts = pickup.nearestBts,
            district = pickup.district,
            postcode = pickup.postcode,
            hours1 = pickup.hours1,
            hours2 = pickup.hours2,
            latitude = pickup.latitude,
            longitude = pickup.longitude,
            floorNumber = pickup.floorNumber,
            floormapImagePath = pickup.floorMapImagePath,
            phone = pickup.phone,
            type = pickup.type,
            subtype = pickup.subtype,
            features = pickup.features?.map { Feature(type = it.type, description = it.description) },
            isNewLocation = pickup.isNewLocation,
            active = pickup.active,
            status = pickup.status,
            pickupImage = pickup.pickupImage?.let {
                // Each nested level (store, primary image, floor map) is built only when it is
                // present. A missing branch becomes null without dropping its siblings, and
                // store.secondary is passed through unconverted.
                PickupImage(
                    store = it.store?.let { store ->
                        StoreImage(
                            primary = store.primary?.let { primaryImage ->
                                PrimaryImage(
                                    landscape = primaryImage.landscape,
                                    portrait = primaryImage.portrait
                                )
                            },
                            secondary = store.secondary
                        )
                    },
                    floorMap = it.floorMap?.let { floorMap ->
                        FloorMapImage(
                            main = floorMap.main,
                            zoomed = floorMap.zoomed
                        )
                    }
                )
            },
            hours = pickup.hours
        )
    }
}
