package app.player

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.iptv.ObservedRecord
import app.iptv.Profile
import app.iptv.SortOrder
import app.ui2.SourceCategory
import co.privinor.iptv.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The library section's load (LoadContentJob): a page loaded for a profile no longer active is dropped; the skip flag skips one load. */
@RunWith(RobolectricTestRunner::class)
class LoadContentJobTest {
    @Test
    fun dropsAnotherProfilesPageAndSkipsOneLoadWhenAsked() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        val profile = Profile("p1", "Ana", 3, false, null, emptyList<Any>(), null, false, false)
        app.selectedProfile.value = profile
        val skipNext = mutableStateOf(false)
        val loading = mutableStateOf(false)
        val failed = mutableStateOf(false)
        val rows = P.f0_2(mutableStateOf<List<Any?>>(listOf("kept")))
        suspend fun load(profileId: String) = loadContent(app, app.appConfig, profile, SourceCategory.ANIME, profileId, skipNext, loading,
            failed, P.c0_2(mutableIntStateOf(0)), mutableStateOf<String?>(""), P.c0_2(mutableIntStateOf(0)),
            mutableStateOf<SortOrder?>(SortOrder.YEAR_DESC), P.c0_2(mutableIntStateOf(0)), rows, P.c0_2(mutableIntStateOf(0)), mutableStateOf(false))

        // Another profile is active by the time the page comes: the list stays as it was.
        load("p2")
        assertEquals(listOf("kept"), rows.value)
        assertFalse(failed.value || loading.value)
        // A set skip flag drops exactly one load.
        skipNext.value = true
        load("p1")
        assertEquals(listOf("kept"), rows.value)
        assertFalse(skipNext.value || loading.value)
        load("p1")
        assertEquals(listOf("Astro Boy"), rows.value.map { (it as ObservedRecord).name })
    }
}
