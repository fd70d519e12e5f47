package app.ui

import androidx.test.core.app.ApplicationProvider
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buscar's index (LibraryQueryJob over App.lockFlag): kept while its inputs are unchanged, built again once one changes. */
@RunWith(RobolectricTestRunner::class)
class LibraryQueryJobTest {
    @Test
    fun reusesTheIndexUntilAnInputChanges() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val channels = emptyList<Any>()
        val library = LibraryData(emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        val policy = ObservedPolicy(setOf("adult"), false)
        suspend fun index(scope: String) = withContext(Dispatchers.Default,
            LibraryQueryJob(app, scope, channels, library, policy, null) as suspend CoroutineScope.() -> Any?)
        val first = index("a")
        assertSame(first, index("a"))
        assertNotSame(first, index("b"))
    }
}
