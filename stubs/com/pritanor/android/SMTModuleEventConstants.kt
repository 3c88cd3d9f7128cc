// Stand-in for the Smartech SDK's module event names (not served by any registry).
package com.pritanor.android

enum class SMTModuleEventConstants { SMTMODULE_RECORD_EVENT }
