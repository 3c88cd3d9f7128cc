/*
 * Shows a snackbar saying a code was copied, taking its text from the fragment's string resources,
 * so the fragment must still be attached.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import com.mobile.pomelo.uikit.PmlSnackbarHostState

internal suspend fun showCodeCopiedSnackbar(
    snackbarHostState: PmlSnackbarHostState,
    fragment: ProductDetailFragment,
) {
    snackbarHostState.showSnackbar(fragment.getString(com.mobile.pomelo.resources.R.string.code_copied_apply_in_bag))
}
