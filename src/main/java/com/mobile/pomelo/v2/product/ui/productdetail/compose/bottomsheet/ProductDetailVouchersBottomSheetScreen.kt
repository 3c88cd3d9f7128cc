/*
 * Shows the product's vouchers in a titled bottom sheet as a lazy list, turning each voucher
 * entity into item state for VoucherItem. User actions go back only through dispatch: copying
 * sends that voucher's entity, and closing the coach mark sends one close action, whether by its
 * button or by scrolling.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBottomSheet
import com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher.VoucherItem
import com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.voucher.toState

@Composable
fun ProductDetailVouchersBottomSheetScreen(
    state: ProductDetailViewState,
    dispatch: (ProductDetailViewAction) -> Unit = {},
) {
    val lazyListState = rememberLazyListState()
    // Used as an effect key, so the effect reruns each time scrolling starts or stops.
    val isScroll = lazyListState.isScrollInProgress
    val showVoucherCoachMark = state.isShowVoucherCoachMark

    // Scrolling the list while the coach mark is shown closes it
    LaunchedEffect(isScroll, showVoucherCoachMark) {
        // Runs that start because scrolling stopped, or because the flag cleared, do nothing.
        if (isScroll && showVoucherCoachMark) {
            dispatch(ProductDetailViewAction.OnClickCloseVoucherCoachMark)
        }
    }

    PmlBottomSheet(title = stringResource(R.string.voucher_list_title)) {
        LazyColumn(
            state = lazyListState,
        ) {
            // Only index 0 can show the coach mark, so an empty voucher list shows none.
            itemsIndexed(state.vouchers) { index, voucherEntity ->
                val voucherState = voucherEntity.toState(index == 0 && state.isShowVoucherCoachMark)
                VoucherItem(
                    state = voucherState,
                    onClickCopy = {
                        dispatch(ProductDetailViewAction.OnClickCopyVoucherItem(voucherEntity))
                    },
                    onClickCloseCoachMark = {
                        dispatch(ProductDetailViewAction.OnClickCloseVoucherCoachMark)
                    },
                )
            }
        }
    }
}
