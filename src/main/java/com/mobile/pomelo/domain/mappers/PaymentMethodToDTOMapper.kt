/*
 * Turns either of two payment method models, the order-history one or the KMM data one, into a
 * PaymentMethodDTO. Both overloads resolve the selected and parent type names through
 * PaymentTypes.findByKeyTypeName and copy the two description fields unchanged. They differ only
 * in how missing names and lookup errors are handled.
 */
package com.mobile.pomelo.domain.mappers

import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.kmm.data.model.PaymentMethod as KmmPaymentMethod

class PaymentMethodToDTOMapper {

    operator fun invoke(paymentMethod: PaymentMethod): PaymentMethodDTO {
        val type = paymentMethod.type
        val selPaymentType =
            try {
                if (type == null) null
                else PaymentTypes.findByKeyTypeName(type)
            } catch (ex: Exception) {
                PaymentTypes.Type.NONE
            }

        val parentType = paymentMethod.parentType
        val parentPaymentType =
            try {
                if (parentType == null) null
                else PaymentTypes.findByKeyTypeName(parentType)
            } catch (ex: Exception) {
                PaymentTypes.Type.NONE
            }


        return PaymentMethodDTO(
            selPaymentType,
            parentPaymentType,
            paymentMethod.description1,
            paymentMethod.description2
        )
    }

    operator fun invoke(paymentMethod: KmmPaymentMethod): PaymentMethodDTO {

        // Here a lookup failure is not caught and reaches the caller, while a missing type name
        // yields null.
        val selPaymentType = paymentMethod.paymentStrategyType.type?.typeName?.let { PaymentTypes.findByKeyTypeName(it) }

        // The parent key is read without null checks, so a parent lookup runs on every call.
        val parentPaymentType = PaymentTypes.findByKeyTypeName(paymentMethod.parentStrategyType.typeKeyName.key)

        return PaymentMethodDTO(
            selPaymentType,
            parentPaymentType,
            paymentMethod.desc1,
            paymentMethod.desc2
        )
    }
}
