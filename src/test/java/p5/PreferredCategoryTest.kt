package p5

import app.ui2.Filter
import app.ui2.HashedPrefs
import app.ui2.SavePreferredCategory
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferredCategoryTest {
    @Test
    fun theChannelScreenRemembersItsCountryAndFilter() {
        val prefs = HashedPrefs(RuntimeEnvironment.getApplication(), "live")
        val country = P.d_2.Q("ar", P.S_2.q)
        val filter = P.d_2.Q(Filter.SPORTS, P.S_2.q)
        var outcome: Result<Any?>? = null
        // Started as LaunchedEffect starts the effect: a fresh copy bound to the completion, then resumed.
        @Suppress("UNCHECKED_CAST")
        (SavePreferredCategory(prefs, country, filter, null) as suspend (Any?) -> Any?)
            .startCoroutine(null, Continuation(EmptyCoroutineContext) { outcome = it })
        assertTrue(outcome!!.isSuccess)
        val digest = MessageDigest.getInstance("SHA-256").digest("live".toByteArray())
        assertEquals(digest.take(12).joinToString("") { "%02x".format(it) }, prefs.keyHash)
        assertEquals("ar", prefs.prefs.getString(prefs.keyHash + "_country", null))
        assertEquals("SPORTS", prefs.prefs.getString(prefs.keyHash + "_category", null))
    }
}
