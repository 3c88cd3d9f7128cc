/*
 * Carries the bank account that Gson reads from JSON; branch has no annotation, so it maps to a
 * key named "branch".
 */
package com.mobile.pomelo.data.api.model.payment

import com.google.gson.annotations.SerializedName

data class JsonBankAccountResponse(
    @SerializedName("bank_account")
    var bankAccount: BankAccount?
) {

    data class BankAccount(
        @SerializedName("account_number")
        var accountNumber: String?,
        @SerializedName("holder_name")
        var holderName: String?,
        var branch: String?
    )
}
