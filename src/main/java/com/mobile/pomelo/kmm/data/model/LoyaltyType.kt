/*
 * Three loyalty states: guest, not signed up and already signed up.
 */
package com.mobile.pomelo.kmm.data.model

enum class LoyaltyType {
    GUEST,
    NOT_SIGNUP,
    ALREADY_SIGNUP,
}
