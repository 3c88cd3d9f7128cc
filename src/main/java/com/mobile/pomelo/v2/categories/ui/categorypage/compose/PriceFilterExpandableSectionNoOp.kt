package com.mobile.pomelo.v2.categories.ui.categorypage.compose

/**
 * No-op toggle callback for the price section.
 */
private object PriceFilterExpandableSectionNoOp : () -> Unit { override fun invoke() {} }
