/*
 * Wraps one nullable BankAccount; unlike BankAccount, this wrapper is not Parcelable.
 */
package com.mobile.pomelo.domain.model.orderhistory

data class BankAccountResponse (
    var bankAccount : BankAccount?
    )
