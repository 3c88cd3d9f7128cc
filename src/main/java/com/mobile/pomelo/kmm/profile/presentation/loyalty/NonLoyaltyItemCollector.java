/*
 * Collects non-loyalty user items from a flow. Each item becomes either an error-and-close effect,
 * or a new view model state followed by an analytics event.
 */
package com.mobile.pomelo.kmm.profile.presentation.loyalty;

import com.mobile.pomelo.kmm.base.domain.model.UserNonLoyaltyItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NonLoyaltyItemCollector implements FlowCollector {
    public final LoyaltyViewModel viewModel;

    public NonLoyaltyItemCollector(LoyaltyViewModel loyaltyViewModel) {
        this.viewModel = loyaltyViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UserNonLoyaltyItem userNonLoyaltyItem = (UserNonLoyaltyItem) value;
        // A null item raises ErrorAndClose and skips both the state update and the tracking call.
        if (userNonLoyaltyItem == null) {
            this.viewModel.setEffect(LoyaltyViewEffect.ErrorAndClose.INSTANCE);
        } else {
            // Sets the non-loyalty item and clears the loyalty item. Unlike the loyalty collector,
            // it keeps the existing bottom sheet state as well as the FAQ expanded flag.
            this.viewModel.setState(state -> state.copy(false, null, userNonLoyaltyItem, state.getBottomSheetState(), state.getLoyaltyFAQExpandedView()));
            this.viewModel.getPomeloAnalytics().trackNonLoyaltyViewed();
        }
        return Unit.INSTANCE;
    }
}
