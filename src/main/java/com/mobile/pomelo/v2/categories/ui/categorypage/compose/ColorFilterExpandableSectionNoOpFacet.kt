/*
 * Callback for the color section that accepts a selected facet and ignores it.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import com.mobile.pomelo.kmm.categories.presentation.SelectedFacet

private object ColorFilterExpandableSectionNoOpFacet : (SelectedFacet) -> Unit { override fun invoke(facet: SelectedFacet) {} }
