// Stand-in for the Smartech push SDK's permission callback (not served by any registry).
package com.pritanor.android.smartechpush.pnpermission

interface SMTNotificationPermissionCallback {
    fun notificationPermissionStatus(permissionStatus: Int)
}
