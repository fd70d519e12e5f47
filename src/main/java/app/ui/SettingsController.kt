/*
 * Hands each later change of the filter setting on to its listener (ServiceFactory id 14, which
 * pushes the flag into the player settings); AppStartupTask sets the listener and App.start()
 * starts it once the licence is verified.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class SettingsController(private val flow: Flow<Any?>, private val scope: CoroutineScope) {
    @JvmField var listener: K4.a_2? = null

    fun start() {
        scope.launch { flow.drop(1).collect { listener?.b() } }
    }
}
