/*
 * Declares the closed set of authentication debug events, each giving a name and description to
 * DebugEventTracker.Event. The two data classes build their name from an AuthMethod label. The
 * objects are single instances that return fixed text through getters.
 */
package com.mobile.pomelo.v2.newAuth.tracker

import com.mobile.pomelo.tracking.DebugEventTracker

/**
 * Being sealed, the compiler knows every subtype, so a when over an AuthDebugTrackingEvent can
 * cover all cases without an else branch.
 */
sealed interface AuthDebugTrackingEvent : DebugEventTracker.Event {

    /**
     * The value is the label placed into event names, so GMAIL produces "Native Cognito Gmail Sign
     * up".
     */
    enum class AuthMethod(val value: String) {
        FACEBOOK("FB"), GMAIL("Gmail"), EMAIL("Email"), PHONE("Phone")
    }

    /**
     * The name is computed once, when the instance is built. Being a data class, two events with
     * the same authMethod are equal.
     */
    data class NativeUserCognitoSignup(val authMethod: AuthMethod) : AuthDebugTrackingEvent {
        override val name: String = "Native Cognito ${authMethod.value} Sign up"

        override val description: String = "Native Cognito users sign up by email, phone, gmail and FB"
    }

    /**
     * For example, UserLogin(AuthMethod.PHONE) has the name "Login by Phone".
     */
    data class UserLogin(val authMethod: AuthMethod) : AuthDebugTrackingEvent {
        override val name: String = "Login by ${authMethod.value}"

        override val description: String = "User login to Cognito authentication through email, phone and FB."
    }

    /**
     * Unlike the data classes, the objects use getters, so their text is produced on each access
     * rather than stored in a field.
     */
    object ForgotPasswordStarted : AuthDebugTrackingEvent {
        override val name: String
            get() = "Forgot Password started by User"

        override val description: String
            get() = "The authentication event when the user tries to forget the password directly without login"
    }

    object PasswordResetComplete : AuthDebugTrackingEvent {
        override val name: String
            get() = "Password Reset Complete"

        override val description: String
            get() = "Event to track reset password flow."
    }

    object PasswordResetAbandoned : AuthDebugTrackingEvent {
        override val name: String
            get() = "Password Reset Abandoned"

        override val description: String
            get() = "Event where the user abandons by clicking on the reset password link but not completing the password reset process."
    }

    object PasswordResetOnLinkResent : AuthDebugTrackingEvent {
        override val name: String
            get() = "Password Reset on Link Resent"

        override val description: String
            get() = "Password reset event when resetting password link is resent"
    }

    object ResetPasswordEmailMigration : AuthDebugTrackingEvent {
        override val name: String
            get() = "Reset Password Email"

        override val description: String
            get() = "Password reset event during migration when user logins through Email."
    }

    object AmplifyUserLockedByEmail : AuthDebugTrackingEvent {
        override val name: String
            get() = "Amplify User Locked by Email"

        override val description: String
            get() = "User account blocked because of Amplify SDK on multiple wrong login attempts by Email and Phone."
    }

    /**
     * The description matches AmplifyUserLockedByEmail word for word, so only the name tells the
     * two events apart.
     */
    object AmplifyUserLockedByPhone : AuthDebugTrackingEvent {
        override val name: String
            get() = "Amplify User Locked by Phone"

        override val description: String
            get() = "User account blocked because of Amplify SDK on multiple wrong login attempts by Email and Phone."
    }

    /**
     * The 5 is fixed text in the name and description; nothing here counts OTP attempts.
     */
    object AccountLockedOn5OTPAttempts : AuthDebugTrackingEvent {
        override val name: String
            get() = "Account Locked on 5 OTP Attempts"

        override val description: String
            get() = "User account lock event in case of wrong OTP login attempt more than 5 times."
    }


    /**
     * This event and SetPasswordAbandoned pair up like the reset events, one for completion and
     * one for abandonment.
     */
    object SetPasswordComplete : AuthDebugTrackingEvent {
        override val name: String
            get() = "Password Set Complete"

        override val description: String
            get() = "Event to tack set password flow"
    }

    object SetPasswordAbandoned : AuthDebugTrackingEvent {
        override val name: String
            get() = "Set Password Abandoned"

        override val description: String
            get() = "Event where the user abandons by clicking on the set password linkbut not completing the password set process"
    }
}
