/*
 * Completes a phone-number sign-in and reports it as Resource states. startSignIn validates the
 * response, posts loading, and then either links the phone credential to the current user through
 * AccountLinker or signs in with it; PhoneSignInCompleteListener then takes over the task.
 * handleSignInResult is given a finished task and decides whether an email credential must be
 * linked before success is reported, either by handleSuccess directly or by the link listeners.
 */
package com.mobile.pomelo.auth.viewmodel.phone;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.UserInfo;
import com.mobile.pomelo.auth.IdpResponse;
import com.mobile.pomelo.auth.data.model.Resource;
import com.mobile.pomelo.auth.util.accountlink.AccountLinker;
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase;

import java.math.BigInteger;
import java.security.SecureRandom;

import linklisteners.LinkSuccessListener;
import signinlisteners.PhoneSignInCompleteListener;

public class PhoneProviderResponseHandler extends SignInViewModelBase {
  public PhoneProviderResponseHandler(Application application) {
    super(application);
  }

  /**
   * Finishes a phone sign-in. When the user's only provider is phone and the response
   * carries an email, an email credential is linked first; otherwise success is reported directly.
   */
  public static AuthResult handleSignInResult(PhoneProviderResponseHandler handler, IdpResponse response,
          Task<AuthResult> task) {
    // The task must already have completed successfully, because getResult throws otherwise; a
    // null result ends here with nothing reported and null returned.
    AuthResult result = task.getResult();
    if (result != null) {
      FirebaseUser user = result.getUser();
      if (user != null && response.getEmail() != null) {
        boolean hasPhoneProvider = false;
        int providerCount = 0;
        // The provider entry with id "firebase" is skipped, so only sign-in methods are counted;
        // for example, entries firebase and phone give a count of 1, while firebase, phone and
        // google.com give 2.
        for (UserInfo info : user.getProviderData()) {
          if (info.getProviderId().equals("firebase")) {
            continue;
          }
          providerCount++;
        }
        if (providerCount == 1) {
          for (UserInfo info : user.getProviderData()) {
            if (info.getProviderId().equals("phone")) {
              hasPhoneProvider = true;
              break;
            }
          }
          if (hasPhoneProvider) {
            // The password is a configured string followed by a random 256-bit number printed in
            // base 32; on this path success is reported by LinkSuccessListener, not by this
            // method.
            user.linkWithCredential(EmailAuthProvider.getCredential(response.getEmail(),
                    handler.appConfig.getPrestoShopSecret() + new BigInteger(256, new SecureRandom()).toString(32)))
                    .addOnSuccessListener(new LinkSuccessListener(handler, response, task))
                    .addOnFailureListener(new LinkFailureListener(handler));
          } else {
            handler.handleSuccess(response, task.getResult());
          }
        } else {
          handler.handleSuccess(response, task.getResult());
        }
      } else {
        handler.handleSuccess(response, task.getResult());
      }
    }
    // The result is returned even while an email link is still pending.
    return task.getResult();
  }

  public void startSignIn(@NonNull PhoneAuthCredential credential, @NonNull IdpResponse response) {
    if (!response.isSuccessful()) {
      setResult(Resource.forFailure(response.getError()));
      return;
    }

    if (!response.getProviderType().equals("phone")) {
      throw new IllegalStateException(
              "This handler cannot be used without a phone response.");
    }

    setResult(Resource.forLoading());
    Task<AuthResult> authResultTask =
            canLinkAccounts() ? AccountLinker.linkWithCurrentUser(this, response, credential)
                    : getAuth().signInWithCredential(credential);

    authResultTask.addOnCompleteListener(
            new PhoneSignInCompleteListener(this, response, authResultTask, 1));
  }

}
