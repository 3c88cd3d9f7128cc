/*
 * Carries one nullable Int about required order feedback, defaulting to null.
 */
package com.mobile.pomelo.domain.model.customer

data class ProfileBadgeResponseModel(
    val orderFeedbackRequired: Int? = null
)
