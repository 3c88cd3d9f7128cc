/*
 * Click handler that passes a tap to the pickup options fragment's presenter as a fitting-room
 * booking request; the clicked view itself is ignored.
 */
package com.mobile.pomelo.ui.screens.instore.pickupoptions;

import android.view.View;

public final class BookFittingRoomClickListener implements View.OnClickListener {
    public final PickupOptionsFragment fragment;

    public BookFittingRoomClickListener(PickupOptionsFragment pickupOptionsFragment) {
        this.fragment = pickupOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getPresenter().bookFittingRoomClicked();
    }
}
