/*
 * Mutable holder for one action button's fields, all defaulting to empty or zero so an instance
 * can be created empty and filled later.
 */
package com.pritanor.android.smartechappinbox.network.model

class SMTActionButton (

        var actionDeeplink: String = "",

        var actionName: String = "",

        var aTyp: Int = 0,

        var callToAction: String = "",

        var configCtxt: String = "",

        var configApp: Int = 0) {

        override fun toString(): String {
                return "SMTActionButton(actionDeeplink='$actionDeeplink', actionName='$actionName', aTyp=$aTyp, callToAction='$callToAction', config_ctxt='$configCtxt', config_oapp=$configApp)"
        }
}
