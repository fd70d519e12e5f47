/*
 * The welcome page's "Continuar como invitado" click: marks the page loading, asks the server for
 * a guest session for this device off the main thread (GuestSessionCoroutine), and shows the
 * message it gives back, if any, before clearing the loading flag. A click while loading does
 * nothing.
 */
package app.ui2

import app.iptv.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuestStartAction(
    private val scope: CoroutineScope,
    private val repository: Repository,
    private val loading: P.Y_2<Any?>,
    private val error: P.Y_2<Any?>,
) : K4.a_2 {
    override fun b(): Any {
        if (loading.value == true) return x4.y_2.a
        loading.value = true
        error.value = null
        scope.launch {
            try {
                error.value = withContext(Dispatchers.IO) { GuestSessionCoroutine(repository, false, null).o(x4.y_2.a) as String? }
            } finally {
                loading.value = false
            }
        }
        return x4.y_2.a
    }
}
