package com.mobile.pomelo.domain.model.order

const val STATUS_PAYMENT_ERROR = 8

const val STATUS_TRACKING_RETURN_REQUESTED = 35
/**
 * Same value as STATUS_TRACKING_RETURN_REQUESTED, so a check against either matches the same
 * status code.
 */
const val STATUS_TTBH_REJECTION_BOOKED = 35


const val STATUS_PROCESSING = 3
const val STATUS_SHIPPED = 4
const val STATUS_ORDER_COMPLETED = 5
const val ORDER_PROCESSING = 13

// Payment status
const val PAYMENT_ACCEPTED = 2
const val PAYMENT_PENDING = 37

// Partner order status
const val STATUS_AWAITING_PAYMENT = "AWAITING_PAYMENT"
/**
 * Partner states are strings, unlike the Int codes above.
 */
const val PARTNER_STATE_PROCESSING_PAYMENT = "STATE_PROCESSING_PAYMENT"
const val PARTNER_STATE_AWAITING_PAYMENT = "STATE_AWAITING_PAYMENT"

const val STATUS_OUT_FOR_DELIVERY = 25

// delivery failed
const val STATUS_DELIVERY_FAILED = 21

const val STATUS_AWAITING_FAILED_DELIVERY = 26

const val STATUS_ORDER_REJECTED = 27
