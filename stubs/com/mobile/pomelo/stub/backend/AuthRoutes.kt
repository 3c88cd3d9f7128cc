// Stand-in for the shop's backend: the sign-in set-up routes (user validation, login method,
// password set-up, phone and email migration, and binding guest identities to accounts).
package com.mobile.pomelo.stub.backend

import java.util.UUID

private fun Req.byUsername(name: String?, type: String?) =
    if (type.equals("PHONE", true) || type.equals("phone_number", true)) shop.byPhone(name) else shop.byEmail(name)

private fun Req.accountByEmail() = shop.byEmail(body.str("email")) ?: throw HttpError(404, "USER_NOT_FOUND")

private fun Req.accountByPhone() = shop.byPhone(body.str("phoneNumber")) ?: throw HttpError(404, "USER_NOT_FOUND")

fun authRoutes() = routes(
    /** What the app must do next for this email or phone: sign up, sign in, set a password or finish a migration. */
    "POST v6/auth/validate-user" to { r ->
        val name = r.body.str("username") ?: throw HttpError(400, "username is required")
        val c = r.byUsername(name, r.body.str("loginType"))
        if (c == null) obj("action" to "signup", "username" to name)
        else obj(
            "action" to when {
                c.migration == "abandoned" -> "abandoned migration, password reset required"
                c.migration == "pending" -> "verify email"
                c.password == null && c.providers.isEmpty() -> "set password"
                else -> "signin"
            },
            "authenticationFlowType" to if (c.loginMethod == "CUSTOM_CHALLENGE") "CUSTOM_AUTH" else "USER_SRP_AUTH",
            "loginMethods" to listOfNotNull("EMAIL".takeIf { c.password != null }, "PHONE".takeIf { c.phone != null }) + c.providers,
            "showPopup" to (c.migration != null),
            "username" to c.email,
        )
    },
    "POST v6/auth/login-method" to { r ->
        val method = r.body.str("login_method")
        if (method != "SRP_A" && method != "CUSTOM_CHALLENGE") throw HttpError(400, "Unknown login method $method")
        val c = r.byUsername(r.body.str("identifier"), r.body.str("identifier_type")) ?: throw HttpError(404, "USER_NOT_FOUND")
        c.loginMethod = method
        Unit
    },
    /** Starts a password set-up for the account: the set-up mail, a link with a temporary password that signs in only to set the user's own password. */
    "POST v6/auth/set-password" to { r ->
        val c = r.accountByEmail()
        c.passwordSetup = true
        r.shop.sendCode(c, "temporary password", "set-password")
        obj("message" to "password setup link sent to ${c.email}")
    },
    /** Issues a new six-digit code for the phone's account; it is sent nowhere but printed to the stand-in's log. */
    "POST v6/auth/migration/resend-otp" to { r ->
        val c = r.accountByPhone()
        r.shop.sendCode(c, "sign-in")
        Unit
    },
    /** A matching code ends the migration and gives a one-time access code that signs the phone in. */
    "POST v6/auth/migration/verify-otp" to { r ->
        val c = r.accountByPhone()
        if (r.shop.checkCode(c, "sign-in", r.body.str("otp").orEmpty()) != true) throw HttpError(403, "Invalid OTP")
        c.migration = null
        obj("accessCode" to UUID.randomUUID().toString().also { c.accessCode = it })
    },
    "POST v6/auth/migration/reinitiate" to { r ->
        val c = r.accountByEmail()
        if (c.migration == null) throw HttpError(400, "NO_MIGRATION")
        c.migration = "pending"
        Unit
    },
    "POST v6/auth/migration/resume" to { r ->
        val c = r.accountByEmail()
        if (c.password == null || c.password != r.body.str("password")) throw HttpError(401, "Incorrect username or password.")
        if (c.migration == null) throw HttpError(400, "NO_MIGRATION")
        c.migration = "pending"
        // The migration mail: a link with a temporary password, which signs in only to set the user's own password.
        r.shop.sendCode(c, "temporary password", query = "&migration=true")
        obj("message" to "migration resumed, proceed to check email")
    },
    /** Registers a guest identity; its bag is kept under that identity until an account takes it over. */
    "POST v6/oauth/identity" to { r ->
        val id = r.body.str("identity")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "identity is required")
        r.shop.bagFor(null, "identity $id")
        Unit
    },
    /** Binds the signed-in account to the shop: takes over the guest identity's bag and records the sign-up country. */
    "POST v6/oauth/cognito" to { r ->
        val c = r.requireCustomer()
        r.body.str("identity")?.takeIf { it.isNotBlank() }?.let { r.shop.mergeGuestBag(c, "identity $it") }
        r.body.str("register_country")?.let { c.registerCountry = it }
        if (r.body.bool("is_new_signup") == true) c.newSignup = true
        Unit
    },
)
