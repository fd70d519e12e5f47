/*
 * Lazily opens the holder's database once, then runs a suspending action, checking the scope for
 * cancellation before and after it.
 */
package app.iptv2

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

suspend fun <R> DatabaseHolder.withDatabase(
    scope: CoroutineScope,
    action: suspend (SQLiteDatabase) -> R
): R {
    // Rechecking inside the lock stops concurrent first callers from opening the database twice.
    val active = database ?: databaseMutex.withLock { database ?: openDatabase().also { database = it } }
    scope.coroutineContext.ensureActive()
    return action(active).also { scope.coroutineContext.ensureActive() }
}
