/*
 * Holds a coroutine scope on the default dispatcher, backed by its own fresh Job.
 */
package threeds.client

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CoroutineScopeHolder {
    val scope = CoroutineScope(Job() + Dispatchers.Default)
}
