/*
 * Copies the sign-in response's name onto a signed-in Firebase user that has none, then hands the
 * original sign-in result on.
 */
package com.mobile.pomelo.auth.data.remote

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.UserProfileChangeRequest
import com.mobile.pomelo.auth.IdpResponse

/** Gives a signed-in user without a name the name the sign-in response carries. */
class ProfileMerger(private val response: IdpResponse) : Continuation<AuthResult, Task<AuthResult>> {
    override fun then(task: Task<AuthResult>): Task<AuthResult> {
        // Reading result throws if the sign-in task failed, so that failure carries on through the
        // continuation.
        val result = task.result
        val user = result.getUser()
        val name = response.user?.name
        if (user == null || !user.displayName.isNullOrEmpty() || name.isNullOrEmpty()) return Tasks.forResult(result)
        // continueWith ignores the update task's outcome and yields the original result, so the
        // chain completes once the update finishes.
        return user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build())
            .continueWith { result }
    }
}
