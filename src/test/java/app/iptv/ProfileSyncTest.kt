package app.iptv

import android.content.Context
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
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
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Loopback stand-in for the account server's sync endpoints: it keeps the profiles, favourites and
 * progress it is sent (a kept entry is replaced only by one at least as new) and answers with them.
 */
class SyncTestHost : AutoCloseable {
    val profiles = LinkedHashMap<String, JsonObject>()
    val favorites = HashMap<String, LinkedHashMap<String, JsonObject>>()
    val progress = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/v1/profiles") { exchange ->
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) null else Json.parseToJsonElement(text).jsonObject
            val parts = exchange.requestURI.path.removePrefix("/v1/profiles").split('/').filter { it.isNotEmpty() }
            val (status, reply) = synchronized(this) { answer(exchange.requestMethod, parts, body) }
            val bytes = reply.toString().toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}"

    private fun obj(vararg pairs: Pair<String, JsonElement>) = JsonObject(mapOf(*pairs))

    private fun answer(method: String, parts: List<String>, body: JsonObject?): Pair<Int, JsonObject> {
        val id = parts.firstOrNull()
        return when {
            id == null && method == "GET" -> 200 to obj("profiles" to JsonArray(profiles.values.toList()))
            id == null && method == "POST" -> {
                val created = "p" + (profiles.size + 1)
                profiles[created] = JsonObject(body!! + ("id" to JsonPrimitive(created)))
                201 to profiles[created]!!
            }
            id !in profiles -> 404 to obj("error" to JsonPrimitive("profile_not_found"))
            parts.size == 1 && method == "PATCH" -> 200 to JsonObject(profiles[id]!! + body!!).also { profiles[id!!] = it }
            parts.size == 1 && method == "DELETE" ->
                if (profiles.size == 1) 409 to obj("error" to JsonPrimitive("last_profile_required"))
                else 200 to profiles.remove(id)!!
            parts[1] == "favorites" && parts.size == 2 -> 200 to obj(
                "serverNow" to JsonPrimitive(System.currentTimeMillis()),
                "items" to JsonArray(favorites[id]?.values?.toList().orEmpty()),
            )
            parts[1] == "favorites" -> 200 to keep(favorites.getOrPut(id!!) { LinkedHashMap() }, body!!) {
                it["kind"]!!.jsonPrimitive.content + ":" + it["id"]!!.jsonPrimitive.content
            }
            parts[1] == "continue-watching" -> 200 to obj("items" to JsonArray(progress[id]?.values?.toList().orEmpty()))
            parts[1] == "progress" -> 200 to keep(progress.getOrPut(id!!) { LinkedHashMap() }, body!!) { it["contentId"]!!.jsonPrimitive.content }
            else -> 404 to obj("error" to JsonPrimitive("not_found"))
        }
    }

    private fun keep(into: MutableMap<String, JsonObject>, body: JsonObject, key: (JsonObject) -> String): JsonObject {
        val results = body["items"]!!.jsonArray.map { element ->
            val item = element.jsonObject
            val kept = into[key(item)]
            if (kept == null || kept["updatedAt"]!!.jsonPrimitive.long <= item["updatedAt"]!!.jsonPrimitive.long) into[key(item)] = item
            obj("record" to into[key(item)]!!)
        }
        return obj("results" to JsonArray(results))
    }

    override fun close() = server.stop(0)
}

@RunWith(RobolectricTestRunner::class)
class ProfileSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun sync(host: SyncTestHost, store: ProfileStore): ProfileSync {
        context.getSharedPreferences("jan_account", Context.MODE_PRIVATE).edit()
            .putString("server_url", host.baseUrl).putString("token", "t1").putString("user_id", "u1").commit()
        val repository = Repository(context, o5.s_2(OkHttpClient()), CoroutineScope(Dispatchers.IO), store)
        return ProfileSync(context, repository, store, b5.c_2(EmptyCoroutineContext))
    }

    private fun profile(name: String) = JsonObject(mapOf("id" to JsonPrimitive(name), "name" to JsonPrimitive("Principal"), "isKids" to JsonPrimitive(false)))

    @Test
    fun syncSendsAndMergesFavouritesAndProgress() = SyncTestHost().use { host ->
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
    fun deletionRefusedForTheLastServerProfileWaitsUntilAnotherExists() = SyncTestHost().use { host ->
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
    fun scheduledSyncRunsInTheBackgroundAndCanBeScheduledAgain() = SyncTestHost().use { host ->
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
