package com.mobile.pomelo.data.repositories

import io.reactivex.functions.Action

/**
 * Adapts a forced token fetch to an Rx Action, which has no result.
 */
internal class RefreshTokenAction(private val loginRepository: PomeloLoginRepository) : Action {
    /**
     * Runs the action and optionally throws a checked exception.
     *
     * @throws Exception on error
     */
    override fun run() {
        // The returned token is discarded. Only the call's side effects and any thrown exception
        // reach the stream.
        loginRepository.firebaseAuthHelper.getToken(true)
    }

}
