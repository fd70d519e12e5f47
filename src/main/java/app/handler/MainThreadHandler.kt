/*
 * Creates Handlers whose messages are asynchronous, so the looper's synchronization barriers do
 * not hold them back, and picks how to create them by platform level. The companion initializer
 * builds one for the main looper on first use.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class MainThreadHandler {

    companion object {

        @JvmField
        val NONE = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // The wrapped main-looper handler is discarded; a failure yields null
            runCatching { HandlerWrapper(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 the static Handler.createAsync factory is called by reflection, and any
            // exception it throws is passed on to the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            val declaredConstructor: Constructor<Handler> = try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
            } catch (e: NoSuchMethodException) {
                // When the hidden three-argument constructor does not exist, a plain Handler is
                // returned, and its messages are not asynchronous.
                return Handler(looper)
            }
            return declaredConstructor.newInstance(looper, null, true)
        }
    }
}
