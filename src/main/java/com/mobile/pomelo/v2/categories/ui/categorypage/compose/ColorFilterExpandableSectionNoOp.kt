/*
 * Empty no-argument callback for color filter sections that need no action.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

private object ColorFilterExpandableSectionNoOp : () -> Unit { override fun invoke() {} }
