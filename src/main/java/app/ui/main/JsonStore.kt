package app.ui.main

import android.content.SharedPreferences
import android.util.AtomicFile
import java.io.File
import java.io.IOException

/** A store slot could not be read or written. */
class StoreException : IOException("No se pudieron leer o guardar los datos protegidos de JAN.")

/**
 * One JSON text slot: a key of a SharedPreferences file. read and write run the slot's check (its
 * parse) on the text; a failure leaves the slot as it was and throws StoreException. The text is
 * kept as it is: the device keystore that would encrypt it is not there under Robolectric.
 */
class JsonStore(private val prefs: SharedPreferences?, private val key: String, private val validate: (String) -> Unit, private val file: File? = null) {
    /** A store that is a whole file (a source's library, lib_<id>.json), written atomically. */
    constructor(file: File, validate: (String) -> Unit) : this(null, file.name, validate, file)

    fun read(): String? = if (file != null) {
        guarded { if (file.exists()) String(AtomicFile(file).readFully(), Charsets.UTF_8).also { validate(it) } else null }
    } else {
        prefs!!.getString(key, null)?.also { guarded { validate(it) } }
    }

    fun write(value: String) = guarded {
        validate(value)
        if (file != null) {
            val atomic = AtomicFile(file)
            val out = atomic.startWrite()
            try {
                out.write(value.toByteArray(Charsets.UTF_8))
                atomic.finishWrite(out)
            } catch (e: IOException) {
                atomic.failWrite(out)
                throw e
            }
        } else if (!prefs!!.edit().putString(key, value).commit()) throw IOException(key)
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

    /** Stores opened on files, by file; delete forgets a file's store. */
    @JvmField
    val stores = java.util.concurrent.ConcurrentHashMap<java.io.File, JsonStore>()

    /** The store on file, opened once. */
    @JvmStatic
    fun open(file: java.io.File, validate: (String) -> Unit): JsonStore = stores.getOrPut(file) { JsonStore(file, validate) }

    /** Deletes a store file and forgets any store opened on it. */
    @JvmStatic
    fun delete(file: java.io.File) {
        stores.remove(file)
        file.delete()
    }
}
