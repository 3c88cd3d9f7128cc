/*
 * Analytics event made of category, action and label, compared by value.
 */
package com.mobile.pomelo.kmm.data.firebase

data class FirebaseEvent(val category: String, val action: String, val label: String)
