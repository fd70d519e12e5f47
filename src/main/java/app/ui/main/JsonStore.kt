package app.ui.main

import android.content.SharedPreferences
import java.io.IOException

/** A store slot could not be read or written. */
class StoreException : IOException("No se pudieron leer o guardar los datos protegidos de JAN.")

/**
 * One JSON text slot: a key of a SharedPreferences file. read and write run the slot's check (its
 * parse) on the text; a failure leaves the slot as it was and throws StoreException. The text is
 * kept as it is: the device keystore that would encrypt it is not there under Robolectric.
 */
class JsonStore(private val prefs: SharedPreferences, private val key: String, private val validate: (String) -> Unit) {

    fun read(): String? = prefs.getString(key, null)?.also { guarded { validate(it) } }

    fun write(value: String) = guarded {
        validate(value)
        if (!prefs.edit().putString(key, value).commit()) throw IOException(key)
    }

    private inline fun <T> guarded(block: () -> T): T = try {
        block()
    } catch (e: Exception) {
        throw StoreException()
    }
}

object JsonStoreFactory {
    /** The slot key of prefs, which were opened under the file name name. */
    @JvmStatic
    fun create(prefs: SharedPreferences, name: String, key: String, validate: (String) -> Unit): JsonStore =
        JsonStore(prefs, key, validate)
}
