package com.mobile.pomelo.auth

/** A failure of the sign-in flow itself, such as the user leaving it; [errorCode] 0 is unknown. */
class FirebaseUiException(val errorCode: Int, message: String) : Exception(message)
