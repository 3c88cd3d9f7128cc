/*
 * Converts one credit condition from the API response into the domain model, copying its
 * description and icon unchanged.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.conditions.JsonCreditConditionResponse
import com.mobile.pomelo.domain.model.credit.CreditCondition

class ConditionsMapper {

    fun map(condition : JsonCreditConditionResponse.CreditCondition) : CreditCondition {
        return CreditCondition(
            description = condition.description,
            icon = condition.icon
        )
    }
}
