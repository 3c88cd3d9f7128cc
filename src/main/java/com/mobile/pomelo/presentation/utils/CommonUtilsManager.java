/*
 * Gives Java and Kotlin callers the debug flag fixed at construction and the user's state read
 * live from UserRepository on every call.
 */
package com.mobile.pomelo.presentation.utils;

import com.mobile.pomelo.kmm.data.repository.UserRepository;

import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;

/**
 * The build's debug flag and environment, and the signed-in user's state (read from
 * {@link UserRepository}).
 */
public class CommonUtilsManager {
    private final boolean debug;
    /**
     * Resolved from Koin on first getValue, not when this object is built.
     */
    private final Lazy<UserRepository> userRepository = KoinJavaComponent.inject(UserRepository.class);

    public CommonUtilsManager(boolean debug, String environment) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isAnonymous() {
        // Asks the repository each time, so the answer follows sign-in and sign-out.
        return userRepository.getValue().isAnonymous();
    }

    public boolean isUserAuthenticated() {
        return userRepository.getValue().isUserAuthenticated();
    }
}
