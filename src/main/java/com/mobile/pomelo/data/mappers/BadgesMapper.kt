/*
 * Converts the profile badge API model to its domain model by copying its single
 * orderFeedbackRequired field.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.badges.JsonProfileBadgeResponseModel
import com.mobile.pomelo.domain.model.customer.ProfileBadgeResponseModel

class BadgesMapper {
    fun map(model: JsonProfileBadgeResponseModel): ProfileBadgeResponseModel {
        return ProfileBadgeResponseModel(
            orderFeedbackRequired = model.orderFeedbackRequired
        )
    }
}
