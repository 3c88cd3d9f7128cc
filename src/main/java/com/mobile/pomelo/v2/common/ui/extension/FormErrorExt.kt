/*
 * Turns a nullable form error into display text inside composition.
 */
package com.mobile.pomelo.v2.common.ui.extension

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.base.domain.model.FormError
import com.mobile.pomelo.v2.common.ui.mapper.mapFormErrorTextData

@Composable
fun FormError?.text(): String? {
    // Returns null whenever mapFormErrorTextData returns null.
    return mapFormErrorTextData(this)?.text()
}
