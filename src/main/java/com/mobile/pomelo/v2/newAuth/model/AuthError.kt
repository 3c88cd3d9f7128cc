/*
 * Turns any value into an AuthPmlException, returning existing ones unchanged.
 */
package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.PmlException

/**
 * Any other value, including null, becomes a new AuthPmlException wrapping PmlException.Common.
 */
fun <E> E.toAuthPmlException(): AuthPmlException =
    (this as? AuthPmlException) ?: AuthPmlException(PmlException.Common())
