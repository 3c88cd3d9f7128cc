package com.mobile.pomelo.data.repositories

import java.util.concurrent.Callable

/**
 * Wraps the cached-token lookup as a Callable so a reactive stream can run it on subscription. The
 * result stays untyped, so callers must cast it.
 */
internal class FetchTokenCallable(private val loginRepository: PomeloLoginRepository) : Callable<Any?> {
    /**
     * Computes a result, or throws an exception if unable to do so.
     *
     * @return computed result
     * @throws java.lang.Exception if unable to compute a result
     */
    override fun call(): Any? {
        // No force flag is passed here, unlike RefreshTokenAction.
        return loginRepository.firebaseAuthHelper.getToken()
    }

}
