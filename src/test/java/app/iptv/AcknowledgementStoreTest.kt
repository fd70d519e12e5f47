/*
 * Checks AcknowledgementStore's freshness window and what it is tied to: an acknowledgement made
 * at 10 000 ms is probed just inside and just past 45 seconds, before it was made, for another
 * owner, with a false last argument, and after the stored token changes. It also shows that a
 * rejected token leaves the stored pair untouched, and that a grant of access type free is not
 * recorded.
 */
package app.iptv

import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class AcknowledgementStoreTest {
    private val token = "0f8fad5b-d9cb-469f-a165-70867728950e"
    private val grant = JanStreamAccessGrant("trial", 2_000L, 1L, 2_000L, 1)

    @Test
    fun acknowledgementStaysFreshFor45SecondsForItsOwnerTokenAndGrant() {
        val store = AcknowledgementStore()
        store.setToken("owner", token)
        store.acknowledge("owner", token, grant, 10_000L)

        // With the acknowledgement at 10 000 ms, only 10 000 to 54 999 count as fresh. So 55 000
        // is the first stale instant, and 9 999 is stale because it comes before the
        // acknowledgement.
        assertTrue(store.isFresh("owner", token, grant, 54_999L, true))
        assertFalse(store.isFresh("owner", token, grant, 55_000L, true))
        assertFalse(store.isFresh("owner", token, grant, 9_999L, true))
        assertFalse(store.isFresh("other", token, grant, 20_000L, true))
        assertFalse(store.isFresh("owner", token, grant, 20_000L, false))

        // An uppercase token is refused and leaves the stored pair as it was; a new pair drops it.
        assertThrows(IllegalArgumentException::class.java) { store.setToken("owner", token.uppercase()) }
        // Setting the same lowercase pair again keeps the acknowledgement fresh. The different
        // token set next makes it stale.
        store.setToken("owner", token)
        assertTrue(store.isFresh("owner", token, grant, 20_000L, true))
        store.setToken("owner", "1f8fad5b-d9cb-469f-a165-70867728950e")
        assertFalse(store.isFresh("owner", token, grant, 20_000L, true))

        // A grant of another access type is not recorded.
        store.acknowledge("owner", "1f8fad5b-d9cb-469f-a165-70867728950e", JanStreamAccessGrant("free", 2_000L, null, null, null), 10_000L)
        assertFalse(store.isFresh("owner", "1f8fad5b-d9cb-469f-a165-70867728950e", JanStreamAccessGrant("free", 2_000L, null, null, null), 10_000L, true))
    }
}
