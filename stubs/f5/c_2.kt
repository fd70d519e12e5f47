// Stand-in for kotlinx.coroutines.sync.MutexImpl under its R8 name f5.c_2; hands on to the real class.
package f5

import kotlinx.coroutines.sync.Mutex

/** A real mutex seen through its renamed types. */
class c_2(private val mutex: Mutex) : a_2, Mutex by mutex {
    /** isLocked. */
    fun c(): Boolean = mutex.isLocked

    override fun toString(): String = mutex.toString()
}
