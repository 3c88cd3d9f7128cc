/*
 * Empty no-argument callback for size filter sections that need no action.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

private object SizeFilterExpandableSectionNoOp : () -> Unit { override fun invoke() {} }
