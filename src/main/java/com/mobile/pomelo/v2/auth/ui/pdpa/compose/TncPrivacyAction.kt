/*
 * Singleton event objects passed to a TncPrivacyAction handler: one for dismissal, four for
 * clicks.
 */
package com.mobile.pomelo.v2.auth.ui.pdpa.compose

interface TncPrivacyAction {
    object OnDismissRequest : TncPrivacyAction
    object OnTncClick : TncPrivacyAction
    object OnTncPrivacyClick : TncPrivacyAction
    object OnCancelClick : TncPrivacyAction
    object OnAgreeClick : TncPrivacyAction
}
