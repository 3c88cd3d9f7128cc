/*
 * Carries the two navigation arguments for the screen shown when an email is already used by
 * social sign-in accounts, and converts them to and from a Bundle or a SavedStateHandle under the
 * keys "email" and "socialLoginMethods". Each from-method reads the keys that the matching
 * to-method writes. email falls back to an empty string when its key is absent, while
 * socialLoginMethods has no fallback. In both directions, a key that is present but holds null
 * throws.
 */
package com.mobile.pomelo.v2.auth.ui.email.accountused

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class EmailUsedBySocialAccountFragmentArgs(
val socialLoginMethods: Array<String>,
val email: String ="",
) : NavArgs {
/**
 * Writes both values under the same keys that fromBundle reads, so fromBundle can rebuild the
 * arguments from the result.
 */
fun toBundle(): Bundle {
val result = Bundle()
result.putString("email", this.email)
result.putStringArray("socialLoginMethods",
this.socialLoginMethods)
return result
}

fun toSavedStateHandle(): SavedStateHandle {
val result = SavedStateHandle()
result["email"] = this.email
result["socialLoginMethods"] =
this.socialLoginMethods
return result
}

companion object {
@JvmStatic
fun fromBundle(bundle: Bundle): EmailUsedBySocialAccountFragmentArgs {
// Sets the class loader on the bundle before any value is read from it.
bundle.setClassLoader(EmailUsedBySocialAccountFragmentArgs::class.java.classLoader)
val __email : String?
if (bundle.containsKey("email")) {
__email = bundle.getString("email")
if (__email == null) {
throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
}
} else {
// Example: a bundle holding only socialLoginMethods yields email "", matching the constructor
// default.
__email = ""
}
val __socialLoginMethods : Array<String>?
if (bundle.containsKey("socialLoginMethods")) {
__socialLoginMethods = bundle.getStringArray("socialLoginMethods")
if (__socialLoginMethods == null) {
throw IllegalArgumentException("Argument \"socialLoginMethods\" is marked as non-null but was passed a null value.")
}
} else {
// With no fallback for socialLoginMethods, a bundle without this key fails here instead of
// producing an empty array.
throw IllegalArgumentException("Required argument \"socialLoginMethods\" is missing and does not have an android:defaultValue")
}
return EmailUsedBySocialAccountFragmentArgs(__socialLoginMethods, __email)
}

/**
 * Applies the same presence, null and default rules as fromBundle, to a SavedStateHandle and
 * without the class loader step.
 */
@JvmStatic
fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
EmailUsedBySocialAccountFragmentArgs {
val __email : String?
if (savedStateHandle.contains("email")) {
__email = savedStateHandle["email"]
if (__email == null) {throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")}
} else {
__email = ""
}
val __socialLoginMethods : Array<String>?
if (savedStateHandle.contains("socialLoginMethods")) {
__socialLoginMethods = savedStateHandle["socialLoginMethods"]
if (__socialLoginMethods == null) {
throw IllegalArgumentException("Argument \"socialLoginMethods\" is marked as non-null but was passed a null value")
}
} else {
throw IllegalArgumentException("Required argument \"socialLoginMethods\" is missing and does not have an android:defaultValue")
}
return EmailUsedBySocialAccountFragmentArgs(__socialLoginMethods, __email)
}
}
}
