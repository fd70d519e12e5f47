// Stand-in for kotlinx.coroutines.android.HandlerContext (internal in kotlinx-coroutines-android) under the made-up
// name app.handler.HandlerWrapper; hands on to the real HandlerDispatcher (Handler.asCoroutineDispatcher).
package app.handler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The coroutine dispatcher that posts to handler. */
class HandlerWrapper(handler: Handler) {
    val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
