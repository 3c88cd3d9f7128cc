package com.mobile.pomelo.ui.util

/**
 * Card brands, each paired with the lowercase provider name string it maps to.
 */
enum class CreditCardType(val providerName: String) {
  VISA("visa"),
  MASTERCARD("mastercard"),
  AMEX("amex"),
  UNION_PAY("cup"),
  JCB("jcb"),
}
