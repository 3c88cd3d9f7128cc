/*
 * Models one navigation item for kotlinx.serialization, overriding the base type's type and id;
 * every property is nullable.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "relationships" fills the singular relationship property.
 */
@Serializable
data class NavigationItemEntity(
    override val type: String?,
    override val id: String?,

    val attributes: AttributesEntity?,

    @SerialName("relationships")
    val relationship: Relationship?
) : BaseNavigationItemsEntity()
