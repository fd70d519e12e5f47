package app.iptv

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CatalogChildrenTest {
    private val repository = CatalogRepository(RuntimeEnvironment.getApplication())
    private val open = ObservedPolicy()

    @Suppress("UNCHECKED_CAST")
    private fun ids(result: Any?) = (result as List<ObservedRecord>).map { it.id.removePrefix("magis_observed_metadata:") }

    @Test
    fun seriesListsItsSeasonsAndEpisodesUnderThePolicy() = runBlocking {
        assertEquals(listOf("s1t1"), ids(repository.transact(ChildRecordsLoader(null, "magis_observed_metadata:title:s1", repository, open))))
        assertEquals(listOf("e1", "e2"), ids(repository.transact(EpisodesOfParentLambda(null, "magis_observed_metadata:s1t1", repository, open))))
        // A parent the policy hides (or that does not exist) lists nothing.
        assertEquals(emptyList<String>(), ids(repository.transact(EpisodesOfParentLambda(null, "magis_observed_metadata:none", repository, open))))
    }
}
