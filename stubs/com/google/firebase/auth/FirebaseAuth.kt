// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registries
// do not serve. A sign-in service can't be had here, so this one lives in the process and knows
// the accounts of the shop's backend stand-in (ShopBackend): an email signs in with its password
// (a wrong one is refused), a phone number with a one-time code that is printed to this log (no
// SMS leaves the machine), and a guest gets a guest session of the backend. Each user's ID token
// is a bearer token that the backend binds to the user's account; a new account's token is bound
// when the app sends it with the customer's registration data. Social providers have no sign-in
// page here: their user carries no email unless the app gives it one.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.stub.backend.ShopBackend
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<AuthStateListener>()

    /** Passwords and providers of the accounts made through this service, by email (the backend keeps neither). */
    private val passwords = HashMap<String, String>()
    private val providers = HashMap<String, MutableSet<String>>()

    /**
     * The backend's own accounts count as made by the app's email sign-up, which gives this service
     * the shop secret (AppConfig.prestoShopSecret) before the typed password; their password alone
     * is taken too (a session seeded without the app's screens).
     */
    private val shopSecret = AppConfigImpl().prestoShopSecret

    /** Codes sent to phones, by verification id. */
    internal val codes = HashMap<String, Pair<String, String>>()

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

    /** A guest: the backend's guest session. */
    fun signInAnonymously(): Task<AuthResult> = signIn(FirebaseUser(true, token = ShopBackend.signInAsGuest()), true)

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = email.lowercase()
        val token = ShopBackend.signIn(email, password.removePrefix(shopSecret))
            ?: UUID.randomUUID().toString().takeIf { passwords[key] == password && ShopBackend.bindToken(it, email) != null }
            ?: return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."))
        return signIn(FirebaseUser(false, email, provider = "password", token = token), false)
    }

    /** Makes the email account (the backend makes its customer when the app registers it) and signs it in. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (taken(email)) return Tasks.forException(emailInUse())
        passwords[email.lowercase()] = password
        record(email, "password")
        return signIn(FirebaseUser(false, email, provider = "password"), true)
    }

    /**
     * A phone credential signs in once its code matches the one sent; a password credential as
     * [signInWithEmailAndPassword]; a social one, or a password credential without its password (the
     * user the service kept from an earlier sign-in), as the provider's user, whose email (when given)
     * names its account.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential.provider == "password" && credential.password != null) return signInWithEmailAndPassword(credential.email.orEmpty(), credential.password)
        var phone: String? = null
        if (credential is PhoneAuthCredential) {
            val sent = codes[credential.verificationId]
            if (sent == null || sent.second != credential.smsCode) {
                return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The verification code is invalid."))
            }
            codes.remove(credential.verificationId)
            phone = sent.first
        }
        val token = UUID.randomUUID().toString()
        val email = (phone ?: credential.email)?.let { ShopBackend.bindToken(token, it) }
        credential.email?.let { record(it, credential.provider) }
        return signIn(FirebaseUser(false, email ?: credential.email, phone, provider = credential.provider, token = token), email == null)
    }

    fun signOut() {
        currentUser = null
    }

    /** "password" for an email whose account has one; the providers of the accounts this service made. */
    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> = Tasks.forResult(SignInMethodQueryResult(fetchMethods(email)))

    /** An account's email gets a reset link; no mail leaves this machine, the link is printed to this log. */
    fun sendPasswordResetEmail(email: String): Task<Void> {
        if (ShopBackend.hasPassword(email) == null && passwords[email.lowercase()] == null) {
            return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."))
        }
        println("FirebaseAuth: password reset link for $email is https://auth.example/reset?oobCode=${UUID.randomUUID()}")
        return Tasks.forResult(null)
    }

    private fun fetchMethods(email: String): List<String> {
        val recorded = providers[email.lowercase()].orEmpty()
        return (listOfNotNull("password".takeIf { ShopBackend.hasPassword(email) == true || it in recorded }) + recorded).distinct()
    }

    /** Whether the email is an account's, of the backend or of this service. */
    internal fun taken(email: String) = ShopBackend.hasPassword(email) != null || providers.containsKey(email.lowercase())

    /** An email signs in with its password or a social provider (a phone number is no way to sign in with an email). */
    internal fun record(email: String, provider: String) {
        if (provider != "phone") providers.getOrPut(email.lowercase()) { mutableSetOf() } += provider
    }

    internal fun emailInUse() = FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")

    internal fun keepPassword(email: String, password: String) {
        passwords[email.lowercase()] = password
    }

    private fun signIn(user: FirebaseUser, isNew: Boolean): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult(user, isNew))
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
    private val token: String = UUID.randomUUID().toString(),
) {
    var displayName: String? = displayName
        private set
    var email: String? = email
        private set
    val uid: String = UUID.randomUUID().toString()
    private val providers = listOfNotNull(provider).toMutableList()

    /** One entry a provider the user signs in with. */
    val providerData: List<UserInfo>
        get() = providers.map { id -> object : UserInfo { override val providerId = id; override val displayName = this@FirebaseUser.displayName } }

    /** The user's ID token; this service's tokens do not expire, so a refresh gives the same one. */
    fun getIdToken(@Suppress("UNUSED_PARAMETER") forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(token))

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        displayName = request.displayName
        return Tasks.forResult(null)
    }

    /** The email the account signs in with from now on (its providers' email). */
    fun updateEmail(email: String): Task<Void> {
        this.email = email
        providers.forEach { FirebaseAuth.getInstance().record(email, it) }
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        val auth = FirebaseAuth.getInstance()
        if (auth.currentUser === this) auth.signOut()
        return Tasks.forResult(null)
    }

    /**
     * A guest linked to a credential becomes the user of that credential (a password one makes
     * its account); another user adds the provider, and an email with its password, unless the
     * email is another account's.
     */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> {
        val auth = FirebaseAuth.getInstance()
        if (isAnonymous) {
            return if (credential.provider == "password") auth.createUserWithEmailAndPassword(credential.email.orEmpty(), credential.password.orEmpty())
            else auth.signInWithCredential(credential)
        }
        credential.email?.let { linked ->
            if (!linked.equals(email, true) && auth.taken(linked)) {
                return Tasks.forException(auth.emailInUse())
            }
            email = linked
            credential.password?.let { auth.keepPassword(linked, it) }
        }
        providers += credential.provider
        email?.let { e -> providers.forEach { auth.record(e, it) } }
        return Tasks.forResult(AuthResult(this, false))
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

/** A sign-in's user, and whether it made the account. */
class AuthResult(private val user: FirebaseUser?, isNewUser: Boolean) {
    fun getUser(): FirebaseUser? = user
    val additionalUserInfo: AdditionalUserInfo = AdditionalUserInfo(isNewUser)
}

class AdditionalUserInfo(val isNewUser: Boolean)

class GetTokenResult(val token: String?)

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

open class AuthCredential(val provider: String, internal val email: String? = null, internal val password: String? = null)

class PhoneAuthCredential internal constructor(internal val verificationId: String, internal val smsCode: String) : AuthCredential("phone")

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential("password", email, password)
}

/** Sends a six-digit code to a phone (printed to this log as "FirebaseAuth: OTP for <phone> is <code>"). */
class PhoneAuthProvider private constructor() {
    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) = Unit
    }

    class ForceResendingToken internal constructor()

    companion object {
        private val random = SecureRandom()

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)

        /** Sends a new code to the options' phone number; a number that is no valid one fails. */
        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val phone = options.phoneNumber
            if (phone.filter(Char::isDigit).length < 8) {
                options.callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."))
                return
            }
            val id = UUID.randomUUID().toString()
            val code = "%06d".format(random.nextInt(1_000_000))
            FirebaseAuth.getInstance().codes[id] = phone to code
            println("FirebaseAuth: OTP for $phone is $code")
            options.callbacks.onCodeSent(id, ForceResendingToken())
        }
    }
}

class PhoneAuthOptions private constructor(val phoneNumber: String, val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) {
    class Builder internal constructor() {
        private var phoneNumber = ""
        private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun setTimeout(@Suppress("UNUSED_PARAMETER") timeout: Long, @Suppress("UNUSED_PARAMETER") unit: TimeUnit) = this
        fun setActivity(@Suppress("UNUSED_PARAMETER") activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun build() = PhoneAuthOptions(phoneNumber, callbacks)
    }

    companion object {
        @JvmStatic
        fun newBuilder(@Suppress("UNUSED_PARAMETER") auth: FirebaseAuth) = Builder()
    }
}

/** The id of this service's own entry among a user's providers. */
object FirebaseAuthProvider {
    const val PROVIDER_ID = "firebase"
}
