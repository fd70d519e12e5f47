package app.iptv

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun ProfileStore.list() = profiles.value as List<Profile>

    @Test
    fun firstAccountClaimsTheDeviceProfilesAndTheirFavourites() {
        val store = ProfileStore(context)
        assertEquals(listOf("default"), store.list().map { it.id })
        assertEquals("Principal", store.list()[0].name)
        FavoritesStore(context, "jjgv_local").toggleChannelFavorite("c7")

        assertTrue(store.switchOwner("ana@example.org"))
        val claimed = store.list().single()
        assertTrue(claimed.id.startsWith("a_") && claimed.id.endsWith("_default"))
        assertEquals(setOf("c7"), FavoritesStore(context, "jjgv_local_" + claimed.id).favoriteChannelIds())
        assertFalse(store.switchOwner("ana@example.org"))

        // A second account gets a fresh profile, and the first one's list comes back with it.
        assertTrue(store.switchOwner("luis@example.org"))
        assertTrue(store.list().single().id != claimed.id)
        assertTrue(store.switchOwner("ana@example.org"))
        assertEquals(claimed.id, ProfileStore(context).list().single().id)
        assertEquals("ana@example.org", ProfileStore(context).activeOwner)
    }

    @Test
    fun serverProfilesMergeSkippingDeletedOnes() {
        val store = ProfileStore(context)
        store.switchOwner("eva@example.org")
        store.addDeletedId("srv2")
        store.mergeGroups(arrayListOf(ProfileRecord("srv1", "Niños", true, null), ProfileRecord("srv2", "Viejo", false, null)), HashSet<String>())
        val fromServer = store.list().single { it.serverId == "srv1" }
        assertTrue(fromServer.kids)
        assertEquals(2, store.list().size)
    }

    @Test
    fun profileNameAndPinRules() {
        assertEquals("Escribe un nombre", ProfileStore.validateProfile(" ", ""))
        assertEquals("Nombre demasiado largo", ProfileStore.validateProfile("x".repeat(21), ""))
        assertEquals("El PIN debe tener 4 d\u00edgitos", ProfileStore.validateProfile("Ana", "123"))
        assertNull(ProfileStore.validateProfile("Ana", "1234"))
        assertNull(ProfileStore.validateProfile("Ana", ""))
    }
}
