package com.mobile.pomelo.domain.model.product

/**
 * These two values must stay distinct so coach-mark items and card items can be told apart.
 */
const val TYPE_COACH_MARK = 1

const val TYPE_CARD = 2
