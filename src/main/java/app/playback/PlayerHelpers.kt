/*
 * Stateless helpers for the player layer and its catalogue screens. buildPlayer creates a Media3
 * ExoPlayer and applies default track preferences through applyTrackPreferences;
 * applySubtitleSettings or applyTrackPreferences can later rewrite those TrackSelectionParameters,
 * and buildTrackOptions turns the player's Tracks into labelled TrackChoice entries.
 * resolveMediaRequest validates a byte range with buildRangeHeader, then accepts a planned request
 * only if its URI is http or https. Other helpers filter channels and titles by enabled sources
 * and content policy, parse unsigned numbers, and guard serialization formats. EpisodeListScreen
 * derives seasons, search pages and a play queue from title details loaded into Compose state, and
 * passes them to one LazyColumn.
 */
package app.playback

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.DrawableCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import app.iptv.Channel
import app.iptv.ContentFilter
import app.iptv.EpisodeItem
import app.iptv.EpisodeEntry as EpisodeSearchEntry
import app.iptv.EpisodeMatcher as EpisodeSearch
import app.iptv.ObservedPolicy as ContentPolicy
import app.iptv.LocalSources as FavoriteLocalSources
import app.iptv.LanguageMode
import app.iptv2.LanguageUtils
import app.iptv.LibraryData as Library
import app.iptv.ObservedRecord
import app.iptv.ProgressEntry
import app.iptv.QueueItem as PlayItem
import app.iptv.AudioPreference as PlaybackLanguagePreference
import app.iptv.Source2 as Source
import app.iptv.Title
import app.player.PlaylistLoadException
import app.ui.ChannelLoaderLambda as SeasonChangeHandler
import app.ui2.EpisodeListContent as TitleDetailItems
import app.ui2.LoadStateCoroutine
import app.ui2.SelectFirstMissingJob as SeasonSelectionSync
import app.ui2.TrackChoice
import portal.MediaRequest
import portal.MediaRequestFactory as MediaRequestFactory2
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import okhttp3.Authenticator
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import g0.n_2 as FocusRequester
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Method
import java.net.URI
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Holds no instance state: every member is in the companion object and is called through the class
 * name.
 */
abstract class PlayerHelpers {
    companion object {
        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var initialized: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        /**
         * True only when the parameters hold an override for the option's track group and that
         * override lists the option's track index. Preference-based selection without an override
         * counts as not selected.
         */
        fun isTrackSelected(parameters: TrackSelectionParameters, option: TrackChoice): Boolean {
            val override = parameters.overrides[option.trackGroup]
            return override != null && override.trackIndices.contains(option.trackIndex)
        }

        /**
         * Appends the separator before every item except the first. A null item goes through the
         * CharSequence overload of StringBuilder.append, which writes "null". Example: ["a", null,
         * 3] with ", " gives "a, null, 3".
         */
        fun joinItems(items: List<*>, separator: String): String {
            val builder = StringBuilder()
            var count = 0
            for (item in items) {
                if (++count > 1) {
                    builder.append(separator)
                }
                when (item) {
                    null, is CharSequence -> builder.append(item as CharSequence?)
                    is Char -> builder.append(item)
                    else -> builder.append(item.toString())
                }
            }
            return builder.toString()
        }

        /**
         * Unwraps the Java class behind a Kotlin class reference without any further mapping.
         */
        fun javaClassOf(container: ClassBasedDeclarationContainer): Class<*> = container.jClass

        /**
         * Maps a primitive Java class to its wrapper, so Int::class becomes java.lang.Integer.
         * Classes that are not primitive are returned unchanged, and any unlisted primitive name
         * falls through to the original class.
         */
        fun toBoxedClass(kClass: KClass<*>): Class<*> {
            val javaClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (!javaClass.isPrimitive) return javaClass

            return when (javaClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> javaClass
            }
        }

        /** Last element reached from [start] towards [end] with the given [step]. */
        fun alignUpperBound(start: Int, end: Int, step: Int): Int {
            // With a positive step, a start at or past end returns end unchanged. Likewise, with a
            // negative step, a start at or below end returns end unchanged.
            var last = end
            if (step > 0) {
                if (start < end) {
                    // Moves end down to the nearest value congruent with start modulo step. With
                    // start 0, end 10 and step 3: (1 - 0) mod 3 = 1, so the result is 9, the last
                    // value of 0, 3, 6, 9. With start 1 the difference is 0, and 10 is kept.
                    last = end - (end.mod(step) - start.mod(step)).mod(step)
                }
            } else {
                // This branch is reached only when step is not positive, so this test singles out
                // zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val positiveStep = -step
                    // Moves end up for descending ranges. With start 10, end 0 and step -3: (1 -
                    // 0) mod 3 = 1, so the result is 1, the last value of 10, 7, 4, 1.
                    last = end + (start.mod(positiveStep) - end.mod(positiveStep)).mod(positiveStep)
                }
            }
            return last
        }

        /**
         * Checks only the keys of the override map, meaning groups with an explicit override. It
         * does not check which tracks the media actually offers.
         */
        fun hasTrackOfType(parameters: TrackSelectionParameters, trackType: Int): Boolean {
            for (group in parameters.overrides.keys) {
                if (group.type == trackType) return true
            }
            return false
        }

        /**
         * Every corner's x and y radius must be exactly equal, as a float, to the top-left x
         * radius. Uneven corners, or elliptical corners where x differs from y, return false.
         */
        fun hasUniformEdges(rect: RoundRect): Boolean {
            val radius = rect.topLeftCornerRadius.x
            return radius == rect.topLeftCornerRadius.y &&
                radius == rect.topRightCornerRadius.x && radius == rect.topRightCornerRadius.y &&
                radius == rect.bottomRightCornerRadius.x && radius == rect.bottomRightCornerRadius.y &&
                radius == rect.bottomLeftCornerRadius.x && radius == rect.bottomLeftCornerRadius.y
        }

        /** Copy of [client] without interceptors, authentication, cookies, redirects or retries. */
        fun withTimeout(client: OkHttpClient, seconds: Long): OkHttpClient {
            // newBuilder starts from all settings of the source client, so each setting that is
            // not cleared below carries over to the copy. The source client is left untouched.
            val builder = client.newBuilder()
            builder.interceptors().clear()
            builder.networkInterceptors().clear()
            builder.authenticator(Authenticator.NONE)
            builder.cache(null)
            builder.cookieJar(CookieJar.NO_COOKIES)
            builder.followRedirects(false)
            builder.followSslRedirects(false)
            builder.retryOnConnectionFailure(false)
            // The call timeout bounds the whole call, including connecting, writing and reading,
            // so a value of 5 stops any request still running after five seconds.
            builder.callTimeout(seconds, TimeUnit.SECONDS)
            return builder.build()
        }

        fun filterChannelsByLibrary(
            channels: List<Channel>,
            library: Library,
            sources: List<Source>,
            includeChannelsWithoutSource: Boolean,
        ): FavoriteLocalSources {
            // A set collapses duplicate source ids. Disabled sources never enter it, so their
            // content is hidden everywhere below.
            val enabledSourceIds = HashSet<String>()
            for (source in sources.filter { it.enabled }) {
                enabledSourceIds.add(source.id)
            }
            fun visible(sourceId: String?) =
                if (sourceId.isNullOrBlank()) includeChannelsWithoutSource else enabledSourceIds.contains(sourceId)
            val visibleChannels = ArrayList(channels.filter { visible(it.sourceId) })
            val libraryChannels = (library.channels as List<Channel>).filter { visible(it.sourceId) }
            // Movies and series are matched on their collection field alone. A title with a blank
            // collection is therefore dropped unless an enabled source has that exact id.
            val movies = (library.movies as List<Title>).filter { enabledSourceIds.contains(it.collection) }
            val series = (library.series as List<Title>).filter { enabledSourceIds.contains(it.collection) }
            return FavoriteLocalSources(visibleChannels, Library(libraryChannels, movies, series))
        }

        /**
         * Returns null for any entity kind other than the two mapped ones. It also returns null
         * for any record id without the required prefix. The record's groups are joined with ";"
         * into one string field of the title.
         */
        fun toCatalogueItem(record: ObservedRecord): Title? {
            val kind = when (record.entityKind) {
                "movie" -> "movie"
                "series_or_season" -> "series"
                else -> return null
            }
            if (!record.id.startsWith("magis_observed_metadata:")) return null
            return Title(
                record.id,
                record.name,
                record.year,
                (record.groups as List<String>).joinToString(";"),
                null,
                record.posterUrl,
                "jan_catalogue_favorite",
                null,
                kind,
                emptyList<Any>(),
                null,
            )
        }

        /**
         * Walks every group of the requested track type and skips tracks the device reports as
         * unsupported. The running size of the list numbers fallback labels, so the third unnamed
         * audio option becomes "Audio 3". Type 1 is labelled as audio, type 2 as video quality and
         * anything else as subtitles.
         */
        fun buildTrackOptions(tracks: Tracks, trackType: Int): List<TrackChoice> = buildList {
            for (group in tracks.groups) {
                if (group.mediaTrackGroup.type != trackType) continue
                for (index in 0 until group.length) {
                    if (!group.isTrackSupported(index)) continue
                    val format = group.getTrackFormat(index)
                    val language = LanguageUtils.normalizeLanguageTag(format.language)
                    val languageLabel = LanguageUtils.displayName(format.language)
                    var name: String? = null
                    val rawName = format.label
                    if (rawName != null) {
                        // Drops ISO control characters from the container label, trims it and caps
                        // it at 100 characters. A label that ends up blank becomes null, so it
                        // cannot produce an empty option name.
                        val printable = StringBuilder()
                        for (ch in rawName) {
                            if (!Character.isISOControl(ch)) {
                                printable.append(ch)
                            }
                        }
                        val trimmed = printable.toString().trim().take(100)
                        if (!trimmed.isBlank()) {
                            name = trimmed
                        }
                    }
                    val label = when (trackType) {
                        1 -> languageLabel ?: name ?: ("Audio " + (size + 1))
                        // Video uses the height when it is known, so a 720-line track reads
                        // "720p". Only when the height is not positive does it fall back to the
                        // label or a numbered name.
                        2 -> if (format.height > 0) format.height.toString() + "p" else name ?: ("Calidad " + (size + 1))
                        else -> languageLabel ?: name ?: ("Subtítulos " + (size + 1))
                    }
                    val details = buildList {
                        // Flags audio and subtitle tracks whose language could not be normalized.
                        // Video is exempt because it rarely carries a language.
                        if (trackType != 2 && language == null) {
                            add("idioma no indicado")
                        }
                        // Adds the cleaned container label only when it is not already the main
                        // label, which avoids "English · English".
                        if (name != null && name != label) {
                            add(name)
                        }
                        val roleFlags = format.roleFlags
                        if (trackType == 1) {
                            when (format.channelCount) {
                                1 -> add("Mono")
                                2 -> add("Estéreo")
                                6 -> add("5.1")
                                8 -> add("7.1")
                            }
                            // A role flag bit marks an audio description track. The same test on
                            // another bit marks captions for subtitles below.
                            if ((roleFlags and 0x200) != 0) {
                                add("Audiodescripción")
                            }
                        }
                        if (trackType == 3 && (roleFlags and 0x40) != 0) {
                            add("CC")
                        }
                        if (trackType == 2) {
                            val bitrate = format.bitrate
                            if (bitrate > 0) {
                                // Converts bits per second to megabits with one decimal under a
                                // fixed locale. For example, 2500000 becomes "2.5 Mb/s" and never
                                // "2,5".
                                add(String.format(Locale.ROOT, "%.1f Mb/s", bitrate / 1E06F))
                            }
                        }
                    }
                    // Duplicate details are removed and blank parts are dropped before joining. An
                    // audio track with language Spanish and two channels becomes "Español ·
                    // Estéreo", using the display name returned by LanguageUtils.
                    val combined = listOf(label, details.distinct().joinToString(" · "))
                        .filter { !it.isBlank() }
                        .joinToString(" · ")
                    add(
                        TrackChoice(
                            group.mediaTrackGroup,
                            index,
                            trackType,
                            combined,
                            language,
                            group.isTrackSelected(index),
                        ),
                    )
                }
            }
        }

        /**
         * Only sets the media source. It does not prepare or start the player. The format is
         * judged by a case-insensitive ".m3u8" suffix, so a query string after the extension sends
         * an HLS stream down the generic path.
         */
        fun playUrlWithFactory(player: ExoPlayer, dataSourceFactory: DataSource.Factory, url: String) {
            val mediaItem = MediaItem.Builder().setUri(url).build()
            if (!url.endsWith(".m3u8", ignoreCase = true)) {
                val mediaSource = DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)
                player.setMediaSource(mediaSource)
            } else {
                val factory = HlsMediaSource.Factory(dataSourceFactory)
                // Disabling chunkless preparation makes HLS preparation load media segments to
                // learn the track formats, instead of relying only on the playlist's attributes.
                factory.setAllowChunklessPreparation(false)
                player.setMediaSource(factory.createMediaSource(mediaItem))
            }
        }

        /**
         * Builds an HTTP Range value whose end is inclusive. An offset of 100 and a length of 50
         * give "bytes=100-149". A null length gives the open-ended "bytes=100-".
         */
        fun buildRangeHeader(offset: Long, length: Long?): String {
            if (offset < 0L) {
                throw IllegalArgumentException("Negative media position")
            }
            // Rejects zero or negative lengths. It also rejects an offset plus length that would
            // pass Long.MAX_VALUE when the end byte is computed below.
            if (length != null && (length <= 0L || length - 1L > Long.MAX_VALUE - offset)) {
                throw IllegalArgumentException("Invalid media length")
            }
            val lastByte = if (length != null) (length - 1L + offset).toString() else ""
            return "bytes=$offset-$lastByte"
        }

        /**
         * Multiplies the colour's existing alpha rather than replacing it, so alpha 0.5 applied to
         * a colour at alpha 0.5 gives 0.25. NaN or any value of 1 or more returns the colour
         * unchanged.
         */
        fun applyAlpha(alpha: Float, color: Color): Color =
            if (!alpha.isNaN() && alpha < 1.0F) color.copy(alpha = color.alpha * alpha) else color

        fun buildPlayer(context: Context, dataSourceFactory: DataSource.Factory): ExoPlayer {
            // Falls back to the regular buffer profile when the application context is not App or
            // no device profile is present.
            val app = context.applicationContext as? App
            val lowMemory = app?.deviceProfile?.lowMemory == true
            val loadControlBuilder = DefaultLoadControl.Builder()
            if (lowMemory) {
                // The arguments are the minimum buffer, maximum buffer, buffer needed to start
                // playback and buffer needed after a rebuffer, all in milliseconds. Low-memory
                // devices get shorter windows and a 16 MiB (16 × 1024 × 1024 bytes) byte target.
                loadControlBuilder.setBufferDurationsMs(3000, 12000, 750, 1500)
                loadControlBuilder.setTargetBufferBytes(16777216)
            } else {
                loadControlBuilder.setBufferDurationsMs(10000, 30000, 750, 2000)
            }
            val loadControl = loadControlBuilder.build()
            // Decoder fallback lets playback try another decoder when the first choice fails to
            // initialize.
            val renderersFactory = DefaultRenderersFactory(context).setEnableDecoderFallback(true)
            val player = ExoPlayer.Builder(context, renderersFactory)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .setSeekBackIncrementMs(10000L)
                .setSeekForwardIncrementMs(10000L)
                .setLoadControl(loadControl)
                .build()
            // Every new player starts with Spanish audio preferred and subtitles disabled, until a
            // caller applies other preferences.
            applyTrackPreferences(player, PlaybackLanguagePreference("es", LanguageMode.OFF, "es"))
            return player
        }

        @Throws(IOException::class)
        fun resolveMediaRequest(
            planner: MediaRequestFactory2,
            sessionId: String,
            offset: Long,
            length: Long?,
            expiresAt: Long?,
            now: Long,
        ): MediaRequest {
            // An expired source fails before any request is planned. A now equal to expiresAt
            // already counts as expired.
            if (expiresAt != null && now >= expiresAt) {
                throw PlaylistLoadException("La fuente debe renovarse antes de continuar")
            }
            // Called only for its checks: invalid offsets or lengths throw here, and the header
            // string is discarded.
            buildRangeHeader(offset, length)
            val request = planner.create(sessionId, offset, length)
            val uri = try {
                URI(request.uri)
            } catch (e: Exception) {
                throw IOException("Invalid media request URI")
            }
            // Accepts only http and https URIs that have a non-blank host and no user info.
            // Anything else, including an unparsable URI, ends in an IOException.
            if (setOf("https", "http").contains(uri.scheme)) {
                val host = uri.host
                if (host != null && !host.isBlank() && uri.rawUserInfo == null) {
                    return MediaRequest(request.uri, request.headers.toMap())
                }
            }
            throw IOException("Unsupported media request URI")
        }

        fun applySubtitleSettings(player: Player, enabled: Boolean) {
            // Removes manual subtitle picks so the language preference decides again. Subtitles
            // are switched off as a track type when disabled.
            val builder = player.trackSelectionParameters.buildUpon()
                .clearOverridesOfType(3)
                .setTrackTypeDisabled(3, !enabled)
            val languages = (LanguageUtils.languageFallbacks("es") as List<String>).toTypedArray()
            player.trackSelectionParameters = builder
                .setPreferredTextLanguages(*languages)
                .setSelectUndeterminedTextLanguage(true)
                .setIgnoredTextSelectionFlags(3)
                .build()
        }

        fun tintDrawable(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        /**
         * Returns raw format languages in track order, for supported audio tracks only. Nulls and
         * duplicates are kept.
         */
        fun audioLanguages(tracks: Tracks): List<String?> = buildList {
            for (group in tracks.groups) {
                if (group.mediaTrackGroup.type == 1) {
                    for (index in 0 until group.length) {
                        if (group.isTrackSupported(index)) {
                            add(group.getTrackFormat(index).language)
                        }
                    }
                }
            }
        }

        /**
         * Always throws, so callers can use it as a one-line precondition failure.
         */
        fun failWith(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * Accepts an optional leading "+" followed by decimal digits. An empty string, a lone "+",
         * any other sign or a non-digit returns null.
         */
        fun parseUIntOrNull(text: String): UInt? {
            val length = text.length
            if (length == 0) return null
            var result = 0u
            val first = text[0]
            var start: Int
            if (first < '0') {
                start = 1
                if (length == 1 || first != '+') return null
            } else {
                start = 0
            }
            // Overflow is checked in two stages. While result stays under this first limit,
            // multiplying by ten is safe. The first time it is exceeded, the limit becomes
            // UInt.MAX_VALUE / 10. Exceeding that second limit, or wrapping on the final addition,
            // returns null.
            val limitForMaxRadix = 119304647u
            var limitBeforeMul = limitForMaxRadix
            while (start < length) {
                val digit = Character.digit(text[start].code, 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) return null
                }
                val multiplied = result * 10u
                result = multiplied + digit.toUInt()
                // Catches wrap-around on the last digit. For "4294967296", result is 429496729,
                // which passes the second limit; then 4294967290 + 6 wraps past UInt.MAX_VALUE, so
                // null is returned. "4294967295" parses.
                if (result < multiplied) return null
                start++
            }
            return result
        }

        /**
         * Same algorithm as parseUIntOrNull, widened to ULong. The first limit is named for the
         * maximum radix, and the second is ULong.MAX_VALUE / 10.
         */
        fun parseULongOrNull(text: String): ULong? {
            val length = text.length
            if (length == 0) return null
            val first = text[0]
            var start: Int
            if (first < '0') {
                if (length == 1 || first != '+') return null
                start = 1
            } else {
                start = 0
            }
            val limitForMaxRadix = 512409557603043100uL
            var limitBeforeMul = limitForMaxRadix
            var result = 0uL
            while (start < length) {
                val digit = Character.digit(text[start].code, 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = ULong.MAX_VALUE / 10uL
                    if (result > limitBeforeMul) return null
                }
                val multiplied = result * 10uL
                result = multiplied + digit.toUInt().toULong()
                // Wrap-around on the final addition leaves result below the product, which signals
                // overflow.
                if (result < multiplied) return null
                start++
            }
            return result
        }

        /**
         * Gives a character's value in the standard base64 alphabet: 'A' is 0, 'a' is 26, '0' is
         * 52, '+' is 62 and '/' is 63. Padding '=', URL-safe '-' or '_', and all other characters
         * return -1.
         */
        fun base64Value(char: Char): Int {
            return when (char) {
                in 'A'..'Z' -> char - 'A'
                in 'a'..'z' -> char - 'a' + 26
                in '0'..'9' -> char - '0' + 52
                '+' -> 62
                '/' -> 63
                else -> -1
            }
        }

        fun isTrue(state: State<Boolean>): Boolean {
            return state.value
        }

        fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        fun requireJsonEncoder(encoder: JsonEncoder) {
            if ((encoder as? JsonEncoder) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " +
                        encoder::class,
                )
            }
        }

        /**
         * Resets the whole track choice from a stored preference. Manual overrides are cleared for
         * track types 1, 3 and 2, so the preferred languages take effect again. Audio is always
         * re-enabled.
         */
        fun applyTrackPreferences(player: ExoPlayer, preference: PlaybackLanguagePreference) {
            val mode = preference.subtitleMode
            // AUTO_SPANISH ignores the stored subtitle language and uses Spanish. OFF disables the
            // text track type entirely, while the preferred text languages are still set.
            val subtitleLanguage = if (mode == LanguageMode.AUTO_SPANISH) "es" else preference.subtitleLanguage
            val parameters = player.trackSelectionParameters as DefaultTrackSelector.Parameters
            val builder = parameters.buildUpon()
            builder.clearOverridesOfType(1)
            builder.clearOverridesOfType(3)
            builder.clearOverridesOfType(2)
            builder.setTrackTypeDisabled(1, false)
            // languageFallbacks expands one language into an ordered list, and the selector tries
            // its entries in that order.
            val audioLanguages = (LanguageUtils.languageFallbacks(preference.audioLanguage) as List<String>).toTypedArray()
            builder.setPreferredAudioLanguages(*audioLanguages)
            builder.setTrackTypeDisabled(3, mode == LanguageMode.OFF)
            val textLanguages = (LanguageUtils.languageFallbacks(subtitleLanguage) as List<String>).toTypedArray()
            builder.setPreferredTextLanguages(*textLanguages)
            builder.setIgnoredTextSelectionFlags(3)
            player.trackSelectionParameters = builder.build()
        }

        /**
         * Returns the same decoder narrowed to JsonDecoder. Any other decoder format fails with an
         * IllegalStateException that names its class.
         */
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
            val jsonDecoder = decoder as? JsonDecoder
                ?: throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " +
                        decoder::class,
                )
            return jsonDecoder
        }

        /**
         * Looks up three fixed view ids. Views missing from the layout are skipped, and every view
         * found routes clicks to the same onSettings callback.
         */
        fun bindSettingsButtons(view: PlayerView, onSettings: () -> Unit) {
            val settingsButton = view.findViewById<View?>(2131165277)
            if (settingsButton != null) {
                // Forces the settings control enabled and focusable, so it can be reached and
                // clicked even if the player view had turned it off.
                settingsButton.isEnabled = true
                settingsButton.isFocusable = true
                settingsButton.contentDescription = "Configuración del reproductor"
                settingsButton.setOnClickListener { onSettings() }
            }
            for (id in listOf(2131165282, 2131165240)) {
                val button = view.findViewById<View?>(id)
                if (button != null) {
                    button.contentDescription = "Audio y subtítulos"
                    button.setOnClickListener { onSettings() }
                }
            }
        }

        /**
         * Rejects the record if its name or any of its groups is flagged adult, or if its groups
         * hit the policy's blocked set. Only when none of these applies does it return true.
         */
        fun isItemAllowed(policy: ContentPolicy, record: ObservedRecord): Boolean {
            if (!ContentFilter.isAdultGroups(record.name)) {
                val groups = record.groups as List<String>
                if (groups.any { ContentFilter.isAdultGroups(it) }) return false
                if (!ContentFilter.isBlocked(groups, policy.blocked as Set<String>)) return true
            }
            return false
        }

        /**
         * Mirrors Kotlin's use semantics. With no pending cause, a close failure propagates. With
         * a cause, a close failure is attached to it as suppressed and swallowed, so the original
         * error stays primary.
         */
        fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) return
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        /**
         * Shows one title's details, seasons and a searchable, paged episode list. It keeps the
         * season, query and page across configuration changes.
         */
        @Composable
        fun EpisodeListScreen(
            app: App,
            title: Title,
            onBack: () -> Unit,
            onPlay: K4.e_2,
        ) {
            // Intercepts system back while this screen is composed and routes it to the caller's
            // handler.
            BackHandler { onBack() }
            // These values are read once at first composition. Later changes to the profile,
            // catalogue or restrictions are not picked up until the screen is recreated.
            val profileId = remember { app.profile.value?.id }
            val libraryKey = remember { app.catalogFingerprint() }
            val policy = remember { ContentPolicy(app.profileTags(), app.isRestrictedProfile()) }
            val favorites = remember { app.favoritesStore }
            // Keyed by title id, so switching titles rereads the favourite flag instead of showing
            // the previous title's flag.
            val favoriteState = remember(title.id) { mutableStateOf(favorites.isTitleFavorite(title.id)) }
            val isSeries = title.type == "series"
            // Starts as null and is reloaded whenever the title id changes.
            val details = produceState<Any?>(null, title.id, producer = LoadStateCoroutine(app, title))
            // A failed load falls back to the title that was passed in
            val detailed = (details.value as x4.l_2?)?.l as? Title ?: title
            val episodes = detailed.episodes as List<EpisodeItem>
            // A series shows a waiting state only while its details are still unloaded. Once
            // details arrive, an empty episode list is final.
            val waitingForEpisodes = isSeries && episodes.isEmpty() && details.value == null
            // Distinct, sorted season numbers: episodes in seasons 2, 1 and 2 give [1, 2].
            val seasons = remember(detailed) { episodes.map { it.season }.distinct().sorted() }
            val titleId = detailed.id
            val selectedSeasonState = rememberSaveable(titleId) { mutableStateOf<Int?>(null) }
            // A null stored selection means no explicit pick yet, so the first season is used.
            // With no episodes at all, the selection stays null and no season's entries are shown.
            val selectedSeason = selectedSeasonState.value ?: seasons.firstOrNull()
            // Restarts the season sync whenever the title, the loaded details or the season list
            // changes. The sync receives the seasons and both the details and selection states.
            LaunchedEffect(
                titleId,
                details.value,
                seasons,
                block = remember(details, seasons, selectedSeasonState) {
                    SeasonSelectionSync(seasons, P.f0_2(details), P.f0_2(selectedSeasonState), null) as suspend CoroutineScope.() -> Unit
                },
            )
            val entries = remember(detailed) {
                // A missing episode title becomes an empty string, so search and sorting never see
                // null.
                episodes.map { EpisodeSearchEntry(it.id, it.title ?: "", it.number.toLong(), it.season) }
            }
            val sortedEntries = remember(entries) { EpisodeSearch.sortEntries(entries) as List<EpisodeSearchEntry> }
            val episodesById = remember(detailed) { episodes.associateBy { it.id } }
            val orderedEpisodes = remember(sortedEntries, episodesById) {
                // Maps the sorted search entries back to full episodes, dropping any id not
                // present in the lookup map.
                sortedEntries.mapNotNull { episodesById[it.episodeId] }
            }
            val playItems = remember(detailed, orderedEpisodes) {
                orderedEpisodes.map { episode ->
                    PlayItem(
                        episode.id,
                        detailed.name + "  T" + episode.season + "·E" + episode.number,
                        "episode",
                        episode.url,
                        detailed.poster, null, null, null,
                        detailed.id, null,
                        detailed.name,
                        detailed.collection, false, null,
                    )
                }
            }
            // Keyed on the stored selection, so picking a season clears the search text and
            // returns to page 0. Even an explicit pick of the default season counts as a change.
            val query = rememberSaveable(titleId, selectedSeasonState.value) { mutableStateOf("") }
            val pageIndex = rememberSaveable(titleId, selectedSeasonState.value) { mutableIntStateOf(0) }
            val seasonEntries = remember(sortedEntries, selectedSeason) {
                sortedEntries.filter { it.season == selectedSeason }
            }
            // Recomputes the visible page only when the season's entries, the query or the page
            // index change.
            val page = remember(seasonEntries, query.value, pageIndex.intValue) {
                EpisodeSearch.filterEntries(seasonEntries, query.value, pageIndex.intValue)
            }
            val pageEpisodes = remember(page, episodesById) { (page.items as List<EpisodeSearchEntry>).mapNotNull { episodesById[it.episodeId] } }
            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            val focusRequester = remember { FocusRequester() }
            val onSeasonChange = remember(pageIndex, scope, listState, seasons, app) {
                SeasonChangeHandler(b5.c_2(scope.coroutineContext), P.c0_2(pageIndex), A.H_2(listState), seasons, app, focusRequester)
            }
            // A snapshot of watch progress by id, taken once per title. It changes only when this
            // state is written.
            val progress = remember(titleId) { mutableStateOf((favorites.progressList as List<ProgressEntry>).associateBy { it.id }) }
            // Only movies show a single resume point, so series always get null here.
            val watchEntry = remember(titleId) { if (isSeries) null else progress.value[titleId] }
            // The favourite button's busy state while its toggle runs.
            val busy = remember { mutableStateOf(false) }
            // The list content is rebuilt when any of these inputs changes. The busy, progress and
            // focus holders are stable objects, so the content reads them as state rather than as
            // keys.
            val content = remember(
                detailed, isSeries, seasons, watchEntry, playItems, onPlay, orderedEpisodes, selectedSeason, app,
                policy, favoriteState, favorites, title, waitingForEpisodes, selectedSeasonState, seasonEntries,
                query, pageIndex, page, onSeasonChange, pageEpisodes,
            ) {
                TitleDetailItems(
                    seasons, isSeries, seasonEntries, pageEpisodes, page, detailed, watchEntry, waitingForEpisodes,
                    playItems, onPlay, orderedEpisodes, selectedSeason, app, policy, P.f0_2(favoriteState), title, favorites, P.f0_2(busy),
                    profileId, libraryKey, detailed.poster, P.f0_2(selectedSeasonState), P.f0_2(query), P.c0_2(pageIndex), onSeasonChange,
                    focusRequester, P.f0_2(progress),
                )
            }
            // A single lazy list holds the whole screen. The bottom padding keeps the last row
            // clear of the screen edge.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = 32.dp),
                content = { content.a(A.i(this)) },
            )
        }
    }
}
