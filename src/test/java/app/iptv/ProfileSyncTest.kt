package app.iptv

import android.content.Context
import app.ui2.AuthSubmitJob
import host.AccountServer
import host.StartHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ProfileSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun sync(host: AccountServer, store: ProfileStore): ProfileSync {
        context.getSharedPreferences("jan_account", Context.MODE_PRIVATE).edit()
            .putString("server_url", host.baseUrl).putString("token", "t1").putString("user_id", "u1").commit()
        val repository = Repository(context, o5.s_2(OkHttpClient()), CoroutineScope(Dispatchers.IO), store)
        return ProfileSync(context, repository, store, b5.c_2(EmptyCoroutineContext))
    }

    private fun profile(name: String) = JsonObject(mapOf("id" to JsonPrimitive(name), "name" to JsonPrimitive("Principal"), "isKids" to JsonPrimitive(false)))

    @Test
    fun anAccountSignedInAgainstTheAccountServiceSyncsItsFavourites() = AccountServer(0L).use { host ->
        val app = context as co.privinor.iptv.App
        StartHost.closeChannelDirectory(app)
        app.getSharedPreferences("jan_account", Context.MODE_PRIVATE).edit().putString("server_url", host.baseUrl).commit()
        FavoritesStore(context, "jjgv_local").toggleChannelFavorite("c1")
        assertNull(AuthSubmitJob(false, app, "ana@example.com", AccountServer.PASSWORD, "", host.baseUrl, null).o(x4.y_2.a))

        // The account's first profile, which the service made with it, takes the device's favourite.
        assertTrue(app.profileSync.syncNow())
        assertTrue(host.favorites["p1"]!!.containsKey("channel:c1"))
    }

    @Test
    fun syncSendsAndMergesFavouritesAndProgress() = AccountServer(0L).use { host ->
        host.profiles["srv1"] = profile("srv1")
        host.favorites["srv1"] = linkedMapOf("channel:c2" to Json.parseToJsonElement("""{"kind":"channel","id":"c2","favorite":true,"updatedAt":5}""").jsonObject)
        host.progress["srv1"] = linkedMapOf("m2" to Json.parseToJsonElement(
            """{"contentId":"m2","contentType":"movie","positionMs":300,"durationMs":900,"completed":false,"updatedAt":7,"meta":{"title":"Dos","kind":"movie"}}""").jsonObject)
        val device = FavoritesStore(context, "jjgv_local")
        device.toggleChannelFavorite("c1")
        device.putProgress(ProgressEntry("m1", "movie", "Uno", null, 1000, 5000, false, 10, null, null, null, null, null))
        val store = ProfileStore(context)
        val sync = sync(host, store)

        assertTrue(sync.syncNow())
        val linked = (store.profiles.value as List<*>).single() as Profile
        assertEquals("srv1", linked.serverId)
        val local = sync.localStoreFor(linked)
        assertEquals(setOf("c1", "c2"), local.favoriteChannelIds())
        assertEquals(300L, (local.loadProgress()["m2"] as ProgressEntry).position)
        assertTrue(host.favorites["srv1"]!!["channel:c1"]!!["favorite"]!!.jsonPrimitive.content.toBoolean())
        assertEquals(1000L, host.progress["srv1"]!!["m1"]!!["positionMs"]!!.jsonPrimitive.long)
        assertNull(sync.status.value)
    }

    @Test
    fun deletionRefusedForTheLastServerProfileWaitsUntilAnotherExists() = AccountServer(0L).use { host ->
        host.profiles["srv1"] = profile("srv1")
        FavoritesStore(context, "jjgv_local").toggleChannelFavorite("c1")
        val store = ProfileStore(context)
        store.switchOwner("u1")
        store.addDeletedId("srv1")
        val sync = sync(host, store)

        // The first DELETE is refused with last_profile_required; the local profile then gets a
        // new server profile, after which the second pass removes srv1.
        assertTrue(sync.syncNow())
        assertEquals(listOf("p2"), host.profiles.keys.toList())
        assertEquals("p2", ((store.profiles.value as List<*>).single() as Profile).serverId)
        assertTrue(store.deletedIds().isEmpty())
    }

    @Test
    fun scheduledSyncRunsInTheBackgroundAndCanBeScheduledAgain() = AccountServer(0L).use { host ->
        host.profiles["srv1"] = profile("srv1")
        FavoritesStore(context, "jjgv_local").toggleChannelFavorite("c1")
        val sync = sync(host, ProfileStore(context))

        sync.scheduleSync()
        val deadline = System.currentTimeMillis() + 10_000
        while ((sync.refreshStarted.get() || synchronized(host) { host.favorites["srv1"] } == null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertTrue(synchronized(host) { host.favorites["srv1"]!!.containsKey("channel:c1") })
        assertFalse(sync.refreshStarted.get())
    }
}
