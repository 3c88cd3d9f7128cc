/*
 * Converts payment-method and bank-account API responses into domain models by copying fields
 * across. A missing method list or bank account stays null instead of being replaced with a
 * default.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.payment.JsonBankAccountResponse
import com.mobile.pomelo.data.api.model.payment.JsonPaymentMethodsResponse
import com.mobile.pomelo.domain.model.orderhistory.BankAccount
import com.mobile.pomelo.domain.model.orderhistory.BankAccountResponse
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethodsResponse

class PaymentsMapper {

    /**
     * Top-level methods start with an empty parentType, so each one counts as a root.
     */
    fun map(response: JsonPaymentMethodsResponse): PaymentMethodsResponse {
        return PaymentMethodsResponse(
            paymentMethods = response.paymentMethods?.map { map(it) }
        )
    }

    /**
     * parentType carries the type of the root method down the whole tree: a root passes its own
     * type to its children, and deeper levels keep the inherited non-empty value. For example,
     * root "bank" with child "x" and grandchild "y" gives both x and y the parentType "bank". If
     * the root's type is null, its children get "", and the grandchildren then take the child's
     * type.
     */
    fun map(
        paymentMethod: JsonPaymentMethodsResponse.PaymentMethod,
        parentType: String = ""
    ): PaymentMethod {
        return PaymentMethod(
            type = paymentMethod.type,
            parentType = parentType,
            description1 = paymentMethod.description1,
            description2 = paymentMethod.description2,
            note = paymentMethod.note,
            children = paymentMethod.children?.map { map(it, parentType.ifEmpty { paymentMethod.type.orEmpty() }) },
            isActive = paymentMethod.isActive,
            isSelectable = paymentMethod.isSelectable
        )
    }

    fun map(response: JsonBankAccountResponse): BankAccountResponse {
        return BankAccountResponse(
            bankAccount = response.bankAccount?.let { map(it) }
        )
    }

    fun map(response: JsonBankAccountResponse.BankAccount): BankAccount {
        return BankAccount(
            accountNumber = response.accountNumber,
            holderName = response.holderName,
            branch = response.branch
        )
    }
}
