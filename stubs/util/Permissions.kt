// Stand-in for the 3-D Secure SDK's permission helper (not served by any registry).
package util

import android.content.Context
import android.content.pm.PackageManager

internal fun Context.hasPermission(permission: String): Boolean =
    checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
