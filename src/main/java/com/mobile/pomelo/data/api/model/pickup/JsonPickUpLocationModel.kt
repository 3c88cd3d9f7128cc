/*
 * Gson-mapped shapes for a pick-up location response: the outer model holds the most recently
 * chosen location and the list of locations, and each Pickup carries address, hours, coordinates,
 * features and nested image paths. Keys that differ from property names are mapped with
 * SerializedName on the backing field.
 */
package com.mobile.pomelo.data.api.model.pickup

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and absent keys keep these
 * defaults; the list is read from the key "pickup".
 */
data class JsonPickUpLocationModel(
	@field:SerializedName("latest_chosen_pickup")
	val lastChosenPickupLocation: Pickup? = null,
	var pickup: List<Pickup>? = emptyList()
)  {


	/**
	 * active and status have no defaults, so there is no no-arg constructor; Gson then builds
	 * instances without running a constructor, and absent keys become null, zero or false rather
	 * than the declared defaults.
	 */
	data class Pickup(
		@field:SerializedName("id_pickup_location")
		var idPickupLocation: Int = 0,
		@field:SerializedName("id_country")
		var idCountry: Int = 0,
		@field:SerializedName("id_state")
		var idState: Int = 0,
		@field:SerializedName("id_zone")
		var idZone: Int = 0,
		@field:SerializedName("id_carrier")
		var idCarrier: Int = 0,
		var alias: String? = "",
		var company: String? = "",
		var address1: String? = "",
		var address2: String? = "",
		var city: String? = "",
		@field:SerializedName("nearest_bts")
		var nearestBts: String? = "",
		var district: String? = "",
		var postcode: String? = "",
		var hours1: String? = "",
		var hours2: String? = "",
		var latitude: Double? = 0.0,
		var longitude: Double? = 0.0,
		@field:SerializedName("floor_number")
		var floorNumber: String? = "",
		@field:SerializedName("floormap_image_path")
		var floorMapImagePath: String? = "",
		var phone: String? = "",
		var type: String? = "",
		var subtype: String? = "",
		var features: List<Feature>? = emptyList(),
		@field:SerializedName("is_new_location")
		var isNewLocation: Boolean? = false,
		val active: Boolean?,
        val status: String?,
		@SerializedName("images")
		val pickupImage: PickupImage? = null,
		val hours: List<String>? = emptyList(),
		@field:SerializedName("nps_link")
		val npsLink: String? = null
	) {

		data class Feature(
			var type: String? = "",
			var description: String? = ""
		)

		/**
		 * Store and floor-map image paths arrive as nested objects under the "images" key of each
		 * location.
		 */
		data class PickupImage(
			val store: StoreImage?,
			@field:SerializedName("floormap")
			val floorMap: FloorMapImage?
		) {

			data class StoreImage(
				val primary: PrimaryImage?,
				val secondary: String?
			) {

				data class PrimaryImage(
					val landscape: String?,
					val portrait: String?
				)
			}

			data class FloorMapImage(
				val main: String?,
				val zoomed: String?
			)
        }
	}
}
