/*
 * Converts the outcome of a social identity-provider sign-in into Resource states that observers
 * of this view model receive through setResult. startSignIn checks the IdpResponse, posts a
 * loading state, then either links the provider credential to the current user or signs in with
 * it. The resulting task passes through ProfileMerger before SignInSuccessListener or
 * SignInFailureListener posts the final state. onActivityResult is a separate entry point that
 * maps the returned intent of request 108 into success or failure.
 */
package com.mobile.pomelo.auth.viewmodel.idp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.mobile.pomelo.auth.AuthUI;
import com.mobile.pomelo.auth.FirebaseUiException;
import com.mobile.pomelo.auth.IdpResponse;
import com.mobile.pomelo.auth.data.model.Resource;
import com.mobile.pomelo.auth.data.remote.ProfileMerger;
import com.mobile.pomelo.auth.data.remote.SignInFailureListener;
import com.mobile.pomelo.auth.util.data.ProviderUtils;
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase;

public class SocialProviderResponseHandler extends SignInViewModelBase {
    public SocialProviderResponseHandler(Application application) {
        super(application);
    }

    /**
     * Any other request code is ignored and leaves the current result untouched. On a non-OK
     * result, a null response is reported as a cancel with error code 0; otherwise the response's
     * own error is forwarded.
     */
    public void onActivityResult(
            int requestCode, int resultCode, @Nullable Intent data) {
        // 108: result of the account link flow
        if (requestCode == 108) {
            IdpResponse response = IdpResponse.fromResultIntent(data);

            if (resultCode == Activity.RESULT_OK) {
                setResult(Resource.forSuccess(response));
            } else {
                if (response == null) {
                    setResult(Resource.forFailure(
                            new FirebaseUiException(0, "Link canceled by user.")));
                } else {
                    setResult(Resource.forFailure(response.getError()));
                }
            }
        }
    }

    public void startSignIn(@NonNull IdpResponse response) {
        if (!response.isSuccessful()) {
            setResult(Resource.forFailure(response.getError()));
            return;
        }
        // Email and phone types throw here instead of posting a failure, so callers must send
        // those responses to their own handlers.
        if (!AuthUI.SOCIAL_PROVIDERS.contains(response.getProviderType())) {
            throw new IllegalStateException(
                    "This handler cannot be used with email or phone providers");
        }

        setResult(Resource.forLoading());
        AuthCredential credential = ProviderUtils.getAuthCredential(response);
        Task<AuthResult> signInTask;
        // When linking is allowed, the credential is attached to the signed-in user, which keeps
        // that account instead of starting a separate sign-in.
        if (canLinkAccounts()) {
            signInTask = getCurrentUser()
                    .linkWithCredential(credential)
                    .continueWithTask(new ProfileMerger(response));
        } else {
            signInTask = getAuth().signInWithCredential(credential);
        }

        signInTask.continueWithTask(new ProfileMerger(response))
                .addOnSuccessListener(new SignInSuccessListener(this, response))
                .addOnFailureListener(new SignInFailureListener(this,
                        response, 2));
    }
}
