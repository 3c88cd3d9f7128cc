/*
 * Declares an optional Firebase auth state listener for implementations to supply.
 */
package com.mobile.pomelo

import com.google.firebase.auth.FirebaseAuth

interface PomeloApplicationWrapper {
    val provideAuthListener: FirebaseAuth.AuthStateListener?
}
