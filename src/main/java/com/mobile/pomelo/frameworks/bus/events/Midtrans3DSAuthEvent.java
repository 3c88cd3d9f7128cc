/*
 * Event object carrying the redirect URL for a Midtrans 3DS authorization, plus an optional
 * payment card and a target fragment. The constructor sets only the URL. The card and fragment
 * stay null until their chainable setters are called. Because the fields are public, they can also
 * be read or written directly, bypassing the accessors.
 */
package com.mobile.pomelo.frameworks.bus.events;

import androidx.fragment.app.Fragment;

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO;

public class Midtrans3DSAuthEvent {
    public String redirectUrl;

    public PaymentMethodDTO newCard;
    public Fragment target;

    public Midtrans3DSAuthEvent(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public PaymentMethodDTO getNewCard() {
        return newCard;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Fragment getTarget() {
        return target;
    }

    public Midtrans3DSAuthEvent setNewCard(PaymentMethodDTO newCard) {
        this.newCard = newCard;
        return this;
    }

    public Midtrans3DSAuthEvent setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public Midtrans3DSAuthEvent setTarget(Fragment target) {
        this.target = target;
        return this;
    }
}
