package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No defaults here, so all three keys must be present, even if null.
 */
@Serializable
class ProductEntity(
	 val manufacturer: Manufacturer?,
	 val ingredients: Ingredients?,
	 val name: String?
)  {

	/**
	 * Defaults apply only when a key is absent; an explicit JSON null still decodes to null, not
	 * an empty list.
	 */
	@Serializable
	data class Ingredients (
		 @SerialName(value = "main_ingredients")
		 val mainIngredients: List<String>? = listOf(),
		 @SerialName(value = "trace_ingredients")
		 val traceIngredients: List<String>? = listOf(),
		 @SerialName(value = "free_from_ingredients")
		 val freeFromIngredients: List<String>? = listOf()
	)

	@Serializable
	data class Manufacturer (
		 @SerialName(value = "is_pomelo")
		 val isPomelo: Boolean? = false,
		 @SerialName(value = "id_category")
		 val categoryId: Int? = null,
		 val name: String? = ""
	)

	@Serializable
	data class Materials (
		 val careInstructions: CareInstructions? = null,
		 val fabrics: Fabrics? = null
	)
}
