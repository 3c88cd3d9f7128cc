/*
 * Holds one contact entry decoded by kotlinx.serialization, mapping snake_case JSON keys such as
 * phone_number1 onto camelCase properties.
 */
package com.mobile.pomelo.kmm.profile.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an object missing any key still decodes; unannotated keys
 * such as shop and hours1 match by property name.
 */
@Serializable
data class ContactUsItemEntity(
    val shop: String? = null,
    val email: String? = null,
    @SerialName("phone_number1")
    val phoneNumber1: String? = null,
    @SerialName("phone_number2")
    val phoneNumber2: String? = null,
    val hours1: String? = null,
    @SerialName("timezone_en")
    val timezoneEn: String? = null,
    @SerialName("timezone_translated")
    val timezoneTranslated: String? = null,
    @SerialName("days1_en")
    val days1En: String? = null,
    @SerialName("days1_translated")
    val days1Translated: String? = null,
)
