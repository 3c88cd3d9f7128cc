/*
 * Shared string constants, reached from Java through the PaymentMethodModelKt class named here.
 */
@file:JvmName("PaymentMethodModelKt")

package com.mobile.pomelo.domain.model.orderhistory

/**
 * key define
 * */
const val TYPE_MANUAL_TRANSFER = "mt_bank_transfer"
const val TYPE_VIRTUAL_TRANSFER = "vt_bank_transfer"
const val PAY_AT_STORE = "pay_at_store"
