/*
 * Form validation error type whose only case marks a required field.
 */
package com.mobile.pomelo.kmm.base.domain.model

sealed interface FormError {
    object Required : FormError
}
