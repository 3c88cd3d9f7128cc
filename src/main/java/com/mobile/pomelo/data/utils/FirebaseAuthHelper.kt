/*
 * Synchronously fetches the current Firebase user's ID token, returning null when nobody is signed
 * in, and mirrors it into the guest-token preference: anonymous tokens are stored, and a forced
 * refresh for a registered user empties it.
 */
package com.mobile.pomelo.data.utils

import androidx.annotation.WorkerThread

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

import java.util.concurrent.ExecutionException

class FirebaseAuthHelper(private val auth: FirebaseAuth, private val prefs: PomeloSharedPrefRepo) {
    @WorkerThread
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getToken(forceRefresh: Boolean = false): String? {
        return auth.currentUser?.let {
            // Tasks.await blocks until the token task completes, so callers must stay off the main
            // thread.
            val token = Tasks.await(it.getIdToken(forceRefresh)).token
            if (it.isAnonymous && token != null) prefs.guestToken = token
            else if (forceRefresh && !it.isAnonymous) prefs.guestToken = ""
            return token
        }
    }
}
