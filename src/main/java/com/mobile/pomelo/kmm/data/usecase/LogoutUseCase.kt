package com.mobile.pomelo.kmm.data.usecase

/** Signs the user out: clears the stored account and identifies the device anew. */
interface LogoutUseCase {
    suspend fun execute(isUserLogout: Boolean)
}
