package app.iptv

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CatalogRepositoryTest {
    private val repository = CatalogRepository(RuntimeEnvironment.getApplication())

    @Test
    fun queriesTheShippedCatalogueUnderTheProfilePolicy() = runBlocking {
        val open = ObservedPolicy()
        val movies = repository.search(kind = "movie", pageSize = 3, policy = open)
        // The adult record never shows; names sort without regard to case.
        assertEquals(5, movies.total)
        assertEquals(listOf("El maquinista de La General", "La noche de los muertos vivientes", "Los viajes de Gulliver"),
            movies.items.map { (it as ObservedRecord).name })
        assertEquals(true, movies.hasMore)

        val kids = repository.search(pageSize = 10, policy = ObservedPolicy(emptySet<String>(), true))
        assertEquals(listOf("Astro Boy", "Los viajes de Gulliver"), kids.items.map { (it as ObservedRecord).name })

        // Blocking a group also hides the unclassified import.
        val blocked = repository.search(kind = "movie", pageSize = 10, policy = ObservedPolicy(setOf("Clásicos"), false))
        assertEquals(listOf("La noche de los muertos vivientes", "Los viajes de Gulliver"), blocked.items.map { (it as ObservedRecord).name })

        // Accents in the query are folded like the stored search text.
        val found = repository.search(search = "VIOLÍN", pageSize = 10, policy = open)
        assertEquals(listOf("magis_observed_metadata:e2"), found.items.map { (it as ObservedRecord).id })
        // A channel filter splits the query into words and ranks the matches first (one more bound argument).
        assertEquals(listOf("magis_observed_metadata:e2"), repository.search(search = "violín perdido", pageSize = 10, policy = open,
            channelFilter = CatalogFilter.ALL).items.map { (it as ObservedRecord).id })

        val season = repository.find("magis_observed_metadata:s1t1", open)!!
        assertEquals("magis_observed_metadata:title:s1", season.parentId)
        assertEquals(listOf("Series"), season.groups)
        assertNull(repository.find("magis_observed_metadata:ad1", open))
        assertFalse(repository.search(kind = "other", pageSize = 10, policy = open).hasMore)

        // The batch lookup keeps hidden but existing ids apart from unknown ones.
        val ids = listOf("magis_observed_metadata:m1", "magis_observed_metadata:ad1", "magis_observed_metadata:none")
        val batch = repository.transact(CacheBatchRequest(ids, repository, open, null)) as CacheBatchResult
        assertEquals(setOf("magis_observed_metadata:m1"), batch.records.keys)
        assertEquals(setOf("magis_observed_metadata:m1", "magis_observed_metadata:ad1"), batch.resolvedIds)
    }
}
