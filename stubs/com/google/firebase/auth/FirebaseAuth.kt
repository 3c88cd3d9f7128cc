// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registries
// do not serve. A sign-in service can't be had here, so this one lives in the process: a sign-in
// makes the current user at once and gives it a random ID token, which the shop's backend binds to
// an account when the app sends it with the customer's registration data.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<AuthStateListener>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set(value) {
            field = value
            listeners.forEach { it.onAuthStateChanged(this) }
        }

    /** Told at once of the current state, then of every sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    fun signInAnonymously(): Task<AuthResult> = signIn(FirebaseUser(isAnonymous = true))

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        signIn(FirebaseUser(isAnonymous = false, email = credential.email, phoneNumber = credential.phoneNumber, provider = credential.provider))

    /** Makes the email account and signs it in; the password is not kept. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        signInWithCredential(EmailAuthProvider.getCredential(email, password))

    fun signOut() {
        currentUser = null
    }

    /** The in-process user is the only account this stand-in knows: its email signs in with a password. */
    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> =
        Tasks.forResult(SignInMethodQueryResult(listOfNotNull("password".takeIf { currentUser?.run { !isAnonymous && this.email == email } == true })))

    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult { user })
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(
    val isAnonymous: Boolean,
    email: String? = null,
    val phoneNumber: String? = null,
    displayName: String? = null,
    provider: String? = null,
) {
    var displayName: String? = displayName
        private set
    var email: String? = email
        private set
    val uid: String = UUID.randomUUID().toString()
    private var token: String = UUID.randomUUID().toString()
    private val providers = listOfNotNull(provider).toMutableList()

    /** One entry a provider the user signs in with. */
    val providerData: List<UserInfo>
        get() = providers.map { id -> object : UserInfo { override val providerId = id; override val displayName = this@FirebaseUser.displayName } }

    /** The user's ID token; a forced refresh issues a new one. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (forceRefresh) token = UUID.randomUUID().toString()
        return Tasks.forResult(GetTokenResult(token))
    }

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        displayName = request.displayName
        return Tasks.forResult(null)
    }

    fun updateEmail(email: String): Task<Void> {
        this.email = email
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        val auth = FirebaseAuth.getInstance()
        if (auth.currentUser === this) auth.signOut()
        return Tasks.forResult(null)
    }

    /** An anonymous user linked to an email or phone becomes that signed-in user; others add the provider. */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (isAnonymous) return FirebaseAuth.getInstance().signInWithCredential(credential)
        providers += credential.provider
        credential.email?.let { email = it }
        return Tasks.forResult(AuthResult { this })
    }

    /** Each sign-in here makes its user, so it is created and last signed in at the same moment. */
    val metadata: FirebaseUserMetadata = System.currentTimeMillis().let { FirebaseUserMetadata(it, it) }
}

class FirebaseUserMetadata(val creationTimestamp: Long, val lastSignInTimestamp: Long)

class SignInMethodQueryResult(val signInMethods: List<String>?)

class UserProfileChangeRequest private constructor(val displayName: String?) {
    class Builder {
        private var displayName: String? = null
        fun setDisplayName(name: String?) = apply { displayName = name }
        fun build() = UserProfileChangeRequest(displayName)
    }
}

interface UserInfo {
    val providerId: String
    val displayName: String?
}

fun interface AuthResult {
    fun getUser(): FirebaseUser?
}

class GetTokenResult(val token: String?)

open class AuthCredential(val provider: String, internal val email: String? = null, internal val phoneNumber: String? = null)

class PhoneAuthCredential(phoneNumber: String?) : AuthCredential("phone", phoneNumber = phoneNumber)

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, @Suppress("UNUSED_PARAMETER") password: String): AuthCredential = AuthCredential("password", email = email)
}
