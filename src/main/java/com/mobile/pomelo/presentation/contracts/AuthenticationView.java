/*
 * Declares the MVP view contracts for sign-in. The main authentication screen handles navigation,
 * login failure, sign-out and account deletion prompts. Nested contracts cover the sign-up info
 * form and the country picker, and each one extends PomeloBaseMvpView as well.
 */
package com.mobile.pomelo.presentation.contracts;

import com.mobile.pomelo.domain.model.country.Country;
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AuthenticationView extends PomeloBaseMvpView {
    void showSelectCountryScreen();

    void showFireBaseUi();

    void showLoginFailedMsg(String msg);

    void showSignUpInfoScreen();

    void showLandingPage();

    void finishWithLoginSuccess();

    /**
     * Takes a Kotlin Function0<Unit> callback. A Java lambda passed here must return
     * Unit.INSTANCE.
     */
    void signout(Function0<Unit> callback);

    void showLoginAgainMsg();

    void showDeleteUserAccountWithReason();

    void finish();

    public interface UserSignUpInfoView extends PomeloBaseMvpView {
        void doSignUp();

        void showEmailExistPrompt(String email, String errorMsg);
    }

    /**
     * Countries arrive split into a main list and an other list, each shown by its own call.
     */
    public interface CountriesView extends PomeloBaseMvpView {
        void showMainCountries(List<Country> countries);

        void showSelectedCountry();

        void showOtherCountries(List<Country> countries);
    }
}
