/*
 * Stand-in for the provider portal, the outside server of the client profile that the
 * `jan_portal_connection` preferences' endpoint points at, for the start and the tests: a small
 * working portal on loopback. It keeps a catalogue (a column tree with live channels, movies and
 * one series), hands out snTokens and sessions, checks the session on every data call (an unknown
 * or expired one answers portal code aaa100027), pages getColumnContents/getLiveData/getShelveData,
 * answers getItemData for the series (its episodes and a second season), issues media files from
 * startPlayVOD/startPlayLive and routes for those files from getSlbInfo, and finds titles by name
 * (searchByName). It can also answer HTTP 429 with a Retry-After for a number of calls, and refuse
 * every session token it hands out.
 */
package host

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class PortalServer(
    private val portalCode: String,
    private val liveSectionId: String,
    private val mediaHost: String,
) : AutoCloseable {
    class Column(
        val id: Int,
        val name: String,
        val type: String?,
        val children: List<Column> = emptyList(),
        val channels: List<String> = emptyList(),
        val assets: List<Pair<String, String>> = emptyList(),
    )

    val root = listOf(
        Column(
            1, "TV", "masnew_live",
            children = listOf(Column(11, "Todos", null, channels = (1..45).map { "c$it" })),
        ),
        Column(
            2, "Cine", null,
            children = listOf(Column(21, "Estrenos", null, assets = listOf("m1" to "1", "m2" to "1", "s1" to "0"))),
        ),
    )
    private val episodes = mapOf("s1" to 3)

    /** Operation names in the order they arrived, for the tests to read. */
    val calls = CopyOnWriteArrayList<String>()
    @Volatile var rateLimitedCalls = 0
    @Volatile var retryAfterSeconds = 0L
    /** Calls still to answer HTTP 503, as a server that is down does. */
    @Volatile var unavailableCalls = 0
    /** While set, every data call answers that its session token is refused (aaa100027). */
    @Volatile var refuseTokens = false

    private val snTokens = ConcurrentHashMap<String, String>()
    private val sessions = ConcurrentHashMap<String, String>()
    private val issuedFiles = ConcurrentHashMap<String, MutableSet<String>>()
    private val paths = mapOf(
        "v3/snToken" to "snToken", "v8/active" to "active", "v9/getAuthInfo" to "getAuthInfo",
        "v15/getSlbInfo" to "getSlbInfo", "v4/getItemData" to "getItemData", "v6/getLiveData" to "getLiveData",
        "v3/getColumnContents" to "getColumnContents", "v3/getShelveData" to "getShelveData",
        "v10/startPlayVOD" to "startPlayVOD", "v4/startPlayLive" to "startPlayLive", "searchByName" to "searchByName",
    )
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        start()
    }

    val origin: String get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    /** Drops every session, as the portal does when tokens expire. */
    fun expireSessions() = sessions.clear()

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val operation = paths[exchange.requestURI.path.removePrefix("/")]
        if (exchange.requestMethod != "POST" || operation == null) return exchange.reply(404, "")
        calls.add(operation)
        if (rateLimitedCalls > 0) {
            rateLimitedCalls--
            exchange.responseHeaders.add("Retry-After", retryAfterSeconds.toString())
            return exchange.reply(429, "")
        }
        if (unavailableCalls > 0) {
            unavailableCalls--
            return exchange.reply(503, "")
        }
        val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) as JsonObject }
            .getOrNull() ?: return exchange.reply(400, "")
        if (body.text("portalCode") != portalCode) return exchange.reply(200, fail("portal200001"))
        val reply = when (operation) {
            "snToken" -> snToken(body)
            "active" -> active(body)
            else -> {
                val userId = body.text("userId")
                if (refuseTokens || userId == null || sessions[userId] != body.text("userToken")) fail("aaa100027")
                else data(operation, userId, body)
            }
        }
        exchange.reply(200, reply.toString())
    }

    private fun snToken(body: JsonObject): JsonObject {
        val sn = body.text("sn")
        if (sn.isNullOrBlank() || body.text("drmId").isNullOrBlank() || body.text("androidId")?.length != 16) {
            return fail("portal100024")
        }
        val token = UUID.randomUUID().toString()
        snTokens[sn] = token
        return ok { put("snToken", token) }
    }

    private fun active(body: JsonObject): JsonObject {
        val sn = body.text("sn") ?: return fail("portal100024")
        if (snTokens[sn] == null || snTokens[sn] != body.text("snToken")) return fail("portal100024")
        val userId = (1000 + sn.hashCode().mod(9000)).toString()
        val token = UUID.randomUUID().toString()
        sessions[userId] = token
        return ok {
            put("userId", userId)
            put("userToken", token)
        }
    }

    private fun data(operation: String, userId: String, body: JsonObject): JsonObject {
        return when (operation) {
        "getColumnContents" -> {
            val id = (body["columnId"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.toIntOrNull()
            val columns = if (id == null) root else find(id)?.children ?: return fail("portal100024")
            page(body, columns) { column ->
                buildJsonObject {
                    put("id", column.id)
                    put("code", "col${column.id}")
                    put("name", column.name)
                    column.type?.let { put("type", it) }
                    put("restricted", "0")
                }
            }.let { (items, _) -> ok { put("childColumnList", items) } }
        }
        "getLiveData" -> {
            val column = find(body.int("columnId")) ?: return fail("portal100024")
            page(body, column.channels) { code ->
                buildJsonObject {
                    put("channelCode", code)
                    put("name", "Canal ${code.removePrefix("c")}")
                }
            }.let { (items, _) -> ok { put("channelList", items) } }
        }
        "getShelveData" -> {
            val column = find(body.int("columnId")) ?: return fail("portal100024")
            page(body, column.assets) { (contentId, type) ->
                buildJsonObject {
                    put("contentId", contentId)
                    put("type", type)
                    put("name", if (type == "0") "Serie $contentId" else "Película $contentId")
                }
            }.let { (items, total) ->
                ok {
                    put("assetList", items)
                    put("assetListTotalSize", total)
                }
            }
        }
        "getItemData" -> {
            val contentId = body.text("contentId")
            val count = episodes[contentId] ?: return fail("portal100024")
            ok {
                put("assetData", buildJsonObject {
                    put("contentId", contentId)
                    put("type", "0")
                    put("name", "Serie $contentId")
                })
                put("simpleProgramList", buildJsonArray {
                    (1..count).forEach { n ->
                        add(buildJsonObject {
                            put("episodeNumber", n)
                            put("name", "Episodio $n")
                        })
                    }
                })
                // Its second season, which the portal lists beside it.
                put("sameSeasonSeriesList", buildJsonArray {
                    add(buildJsonObject {
                        put("contentId", "${contentId}t2")
                        put("type", "0")
                        put("name", "Serie $contentId Temporada 2")
                    })
                })
            }
        }
        "searchByName" -> {
            val value = body.text("value").orEmpty()
            val found = root.flatMap { it.children }.flatMap { it.assets }
                .map { (contentId, type) -> Triple(contentId, type, if (type == "0") "Serie $contentId" else "Película $contentId") }
                .filter { it.third.contains(value, ignoreCase = true) }
            page(body, found) { (contentId, type, name) ->
                buildJsonObject {
                    put("contentId", contentId)
                    put("type", type)
                    put("name", name)
                }
            }.let { (items, total) ->
                ok {
                    put("searchItemList", buildJsonArray { add(buildJsonObject { put("itemList", items) }) })
                    put("totalSize", total)
                }
            }
        }
        "startPlayLive" -> {
            val code = body.text("channelCode")
            if (root.flatMap { it.children }.none { code in it.channels }) return fail("portal100024")
            // The channel's routes are listed by getSlbInfo under its code.
            issuedFiles.getOrPut(userId) { ConcurrentHashMap.newKeySet() }.add(code!!)
            ok { put("channelCode", code) }
        }
        "startPlayVOD" -> {
            val contentId = body.text("contentId") ?: return fail("portal100024")
            val asset = root.flatMap { it.children }.flatMap { it.assets }.firstOrNull { it.first == contentId }
                ?: return fail("portal100024")
            if (asset.second == "0") {
                val number = body["episodeNumberList"]?.jsonArray?.singleOrNull()?.jsonPrimitive?.intOrNull
                if (number == null || number !in 1..(episodes[contentId] ?: 0)) return fail("portal100024")
                ok {
                    put("episodeList", buildJsonArray {
                        add(buildJsonObject {
                            put("episodeNumber", number)
                            put("totalMovieList", movies(userId, "$contentId-e$number"))
                        })
                    })
                }
            } else {
                ok { put("totalMovieList", movies(userId, contentId)) }
            }
        }
        "getAuthInfo" -> ok {
            put("hasPay", "0")
            put("userIdentity", "guest")
        }
        "getSlbInfo" -> {
            val codes = body["liveCodeList"]?.jsonArray?.map { it.jsonPrimitive.content }
            if (codes != listOf(liveSectionId)) return fail("portal100024")
            val expired = System.currentTimeMillis() / 1000L + 600L
            ok {
                put("cdn_list", buildJsonArray {
                    issuedFiles[userId].orEmpty().sorted().forEach { file ->
                        add(buildJsonObject {
                            put("tag", file)
                            put("url_list", buildJsonArray {
                                add(buildJsonObject {
                                    put("url", "main_addr=https://$mediaHost&sign_type=1&link=/vod/$file.mp4&expired=$expired")
                                })
                            })
                        })
                    }
                })
            }
        }
        else -> fail("portal100024")
        }
    }

    private fun movies(userId: String, fileBase: String): JsonArray {
        val file = "f-$fileBase"
        issuedFiles.getOrPut(userId) { ConcurrentHashMap.newKeySet() }.add(file)
        return buildJsonArray {
            add(buildJsonObject {
                put("movieList", buildJsonArray {
                    add(buildJsonObject {
                        put("videoFormat", "mp4")
                        put("licenseList", buildJsonArray { add(buildJsonObject { put("license", file) }) })
                    })
                })
            })
        }
    }

    private fun <T> page(body: JsonObject, all: List<T>, render: (T) -> JsonObject): Pair<JsonArray, Int> {
        val number = body.int("pageNum") ?: 1
        val size = body.int("pageSize") ?: 40
        val items = all.drop((number - 1) * size).take(size).map(render)
        return JsonArray(items) to all.size
    }

    private fun find(id: Int?, columns: List<Column> = root): Column? {
        for (column in columns) {
            if (column.id == id) return column
            find(id, column.children)?.let { return it }
        }
        return null
    }

    private fun ok(fill: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit) = buildJsonObject {
        put("code", "0")
        fill()
    }

    private fun fail(code: String) = buildJsonObject { put("code", code) }

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.toIntOrNull()

    private fun HttpExchange.reply(status: Int, text: String) {
        val bytes = text.toByteArray()
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) responseBody.use { it.write(bytes) }
    }

    private fun HttpExchange.reply(status: Int, json: JsonElement) = reply(status, json.toString())
}
