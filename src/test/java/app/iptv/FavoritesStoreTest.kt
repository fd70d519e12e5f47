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
class FavoritesStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val open = ObservedPolicy(emptySet<String>(), false)

    @Test
    fun channelFavouritesToggleAndPersist() {
        val store = FavoritesStore(context, "jjgv_local_p1")
        var notified = 0
        store.changeAction = { notified++ }
        assertTrue(store.toggleChannelFavorite("c1"))
        assertTrue(store.toggleChannelFavorite("c2"))
        assertFalse(store.toggleChannelFavorite("c1"))
        assertEquals(3, notified)
        assertEquals(setOf("c2"), FavoritesStore(context, "jjgv_local_p1").favoriteChannelIds())
        assertEquals(emptySet<String>(), FavoritesStore(context, "jjgv_local_p2").favoriteChannelIds())
    }

    @Test
    fun favouriteTitleIsTheProfilesLocalMetadata() {
        val store = FavoritesStore(context, "jjgv_local_p3")
        val title = Title("t9", "Casa", 2020, "Drama", null, null, "col", null, "series", emptyList<Any>(), null)
        assertTrue(store.toggleTitleFavorite(title))
        val record = FavoritesStore(context, "jjgv_local_p3").findMetadata("scope", "t9", open)!!
        assertEquals("series_or_season", record.entityKind)
        assertEquals("Casa", record.name)
        assertNull(store.findMetadata("scope", "t9", ObservedPolicy(emptySet<String>(), true))) // kids profile: not a kids title
        store.isActive = { false }
        assertNull(store.resolveMetadata("scope", "t9", open, false))
        var cleared = false
        store.onCleared = { cleared = true }
        store.clear()
        assertTrue(cleared)
        assertTrue(FavoritesStore(context, "jjgv_local_p3").favoriteTitles().isEmpty())
    }

    @Test
    fun progressTakesOnlyNewerEntries() {
        val store = FavoritesStore(context, "jjgv_local_p4")
        store.putProgress(ProgressEntry("m1", "movie", "Film", null, 1000, 5000, false, 10, "http://127.0.0.1/a", "s1", "St", "h1", null))
        store.mergeProgress(ProgressEntry("m1", "movie", "Film", null, 2000, 5000, false, 5, null, "s1", null, null, null))
        assertEquals(1000L, (store.progressList[0] as ProgressEntry).position)
        store.mergeProgress(ProgressEntry("m1", "movie", "Film", null, 3000, 5000, false, 20, null, "s1", null, null, null))
        val kept = FavoritesStore(context, "jjgv_local_p4").progressList[0] as ProgressEntry
        assertEquals(3000L, kept.position)
        assertEquals("http://127.0.0.1/a", kept.url) // a stored url is kept
        assertEquals("St", kept.st) // same series, none sent: the stored title stays
        assertTrue(store.migrateProgress("h1", "h2"))
        assertEquals("h2", (store.progressList[0] as ProgressEntry).vh)
    }
}
