/*
 * Callback for the size section that accepts a filter and discards it.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import com.mobile.pomelo.kmm.data.model.category.Filter

private object SizeFilterExpandableSectionNoOpFilter : (Filter) -> Unit { override fun invoke(filter: Filter) {} }
