/*
 * Collects user loyalty items from a flow. Each item becomes either an error-and-close effect, or
 * a new view model state followed by an analytics event.
 */
package com.mobile.pomelo.kmm.profile.presentation.loyalty;

import com.mobile.pomelo.kmm.base.domain.model.UserLoyaltyItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoyaltyItemCollector implements FlowCollector {
    public final LoyaltyViewModel viewModel;

    public LoyaltyItemCollector(LoyaltyViewModel loyaltyViewModel) {
        this.viewModel = loyaltyViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UserLoyaltyItem userLoyaltyItem = (UserLoyaltyItem) value;
        // A null item raises ErrorAndClose and skips both the state update and the tracking call.
        if (userLoyaltyItem == null) {
            this.viewModel.setEffect(LoyaltyViewEffect.ErrorAndClose.INSTANCE);
        } else {
            // Copies the state with the loyalty item set, and the non-loyalty item and bottom
            // sheet state cleared to null, while keeping the FAQ expanded flag. The tier code for
            // tracking is then read through the tier's id.
            this.viewModel.setState(state -> state.copy(false, userLoyaltyItem, null, null, state.getLoyaltyFAQExpandedView()));
            this.viewModel.getPomeloAnalytics().trackMyLoyaltyViewed(userLoyaltyItem.getTier().getTierId().getTierCode());
        }
        return Unit.INSTANCE;
    }
}
