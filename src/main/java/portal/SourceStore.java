/*
 * Keeps each account's PortalAutomaticConnectionRecord in the preferences jan_portal_automatic_v1,
 * under the SHA-256 of the account scope: mode 26 of the R8-merged app/codec/wrapper/MultiModeHolder.java
 * (out of the build), moved here with its constructor, loadFromPrefs, saveToPrefs and sha256Hex under
 * the names SourceResolver calls (loadState, saveState) and the K4 build's names for the G3 ones.
 * The K4 build's class of this name also serves, over backing, as the playlist parser factory of a
 * provider HLS plan (its parsers are media/chunk/MediaSourceAdapter's playlist check).
 */
package portal;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import app.iptv.DisplayMapper;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import media.chunk.MediaSourceAdapter;

public final class SourceStore implements HlsPlaylistParserFactory {
    public Object primary;
    public Object secondary;
    /**
     * As an HLS plan's playlist parser factory (app/player/ui/PlayerSetup.kt playHlsSource), the
     * plan's segment sink, into which each parser (media/chunk/MediaSourceAdapter.C) records the
     * playlists it checks.
     */
    public Object backing;

    public SourceStore(SegmentSink backing) {
        this.backing = backing;
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        return (ParsingLoadable.Parser) new MediaSourceAdapter(this, 9, p2.p_2.of(new HlsPlaylistParser()));
    }

    @Override
    public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist previousMediaPlaylist) {
        return (ParsingLoadable.Parser) new MediaSourceAdapter(this, 9, p2.p_2.of(new HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist)));
    }

    public SourceStore(Context context, ServerSource origin) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = origin;
        // 0 is Context.MODE_PRIVATE. loadState falls back to origin whenever stored state is
        // missing or unusable.
        this.secondary = context.getApplicationContext().getSharedPreferences("jan_portal_automatic_v1", 0);
    }

    /**
     * The input is hashed as UTF-8, so the same scope text always gives the same preferences key.
     */
    public static String sha256Hex(String input) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = input.getBytes(T4.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] digest = messageDigest.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        return y4.l_2.T(digest, new DisplayMapper(28));
    }

    /**
     * The preferences key is the SHA-256 of ownerScope, the same key saveState writes. Each of
     * these gives the default record for the origin session: a missing entry, text over 4096
     * characters, a schemaVersion other than 1, or any exception.
     */
    public PortalAutomaticConnectionRecord loadState(String ownerScope) {
        ServerSource session = (ServerSource) this.primary;
        Intrinsics.checkNotNullParameter(ownerScope, "ownerScope");
        Object result;
        try {
            String stored = ((SharedPreferences) this.secondary).getString(sha256Hex(ownerScope), null);
            if (stored == null) {
                result = new PortalAutomaticConnectionRecord(session, MapsKt.emptyMap());
            } else if (stored.length() > 4096) {
                result = new PortalAutomaticConnectionRecord(session, MapsKt.emptyMap());
            } else {
                JsonObject root = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(stored));
                if (!Intrinsics.areEqual(root.get("schemaVersion"), JsonElementKt.JsonPrimitive(1))) {
                    result = new PortalAutomaticConnectionRecord(session, MapsKt.emptyMap());
                } else {
                    JsonElement preferredNode = (JsonElement) root.get("preferred");
                    // An absent or null preferred entry reaches findByLabel as null.
                    String preferredKey = preferredNode != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(preferredNode)) : null;
                    ServerSource preferred = ServerSource.findByLabel(preferredKey);
                    Object unavailableNode = root.get("unavailableUntil");
                    Map unavailableMap;
                    if (unavailableNode instanceof JsonObject) {
                        unavailableMap = (JsonObject) unavailableNode;
                    } else {
                        unavailableMap = null;
                    }
                    Map entries = unavailableMap == null ? MapsKt.emptyMap() : unavailableMap;
                    ArrayList pairs = new ArrayList<>();
                    // An entry is dropped when its key does not match exactly one session, or when
                    // its value is not a primitive readable as a long, or is negative. The
                    // remaining pairs form unavailableUntil.
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        String key = (String) entry.getKey();
                        JsonElement value = (JsonElement) entry.getValue();
                        Iterator iterator = ServerSource.getEntries().iterator();
                        // Accept the key only when exactly one session matches it.
                        boolean found = false;
                        Object match = null;
                        while (true) {
                            if (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (!((ServerSource) candidate).getKey().equals(key)) {
                                    continue;
                                }
                                if (!found) {
                                    found = true;
                                    match = candidate;
                                    continue;
                                }
                            } else if (found) {
                                break;
                            }
                            match = null;
                            break;
                        }
                        ServerSource matched = (ServerSource) match;
                        Pair pair = null;
                        if (matched != null) {
                            JsonPrimitive primitive;
                            if (value instanceof JsonPrimitive) {
                                primitive = (JsonPrimitive) value;
                            } else {
                                primitive = null;
                            }
                            if (primitive != null) {
                                Number number = JsonElementKt.getLongOrNull(primitive);
                                if (number != null && number.longValue() < 0L) {
                                    number = null;
                                }
                                if (number != null) {
                                    pair = new Pair(matched, number);
                                }
                            }
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    Map unavailableUntil = MapsKt.toMap(pairs);
                    result = new PortalAutomaticConnectionRecord(preferred, unavailableUntil);
                }
            }
        } catch (Throwable e) {
            // Any failure, including a JSON error or a hashing exception, falls back to the same
            // default record below.
            result = ResultKt.createFailure(e);
        }
        PortalAutomaticConnectionRecord fallback = new PortalAutomaticConnectionRecord(session, MapsKt.emptyMap());
        return (PortalAutomaticConnectionRecord) (result instanceof Result.Failure ? fallback : result);
    }

    /**
     * Writes schemaVersion 1, the preferred key and unavailableUntil as key-to-number pairs.
     * loadState rejects any other version, so both methods must change together. apply()
     * commits asynchronously and reports no error.
     */
    public void saveState(String ownerScope, PortalAutomaticConnectionRecord state) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(ownerScope, "ownerScope");
        JsonObjectBuilder p_2 = new JsonObjectBuilder();
        JsonElementBuildersKt.put(p_2, "schemaVersion", 1);
        JsonElementBuildersKt.put(p_2, "preferred", state.getPreferred().getKey());
        JsonObjectBuilder p_22 = new JsonObjectBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) state.getUnavailableUntilEpochMs()).entrySet()) {
            ServerSource key = (ServerSource) entry.getKey();
            long longValue = ((Number) entry.getValue()).longValue();
            JsonElementBuildersKt.put(p_22, key.getKey(), longValue);
        }
        p_2.put("unavailableUntil", p_22.build());
        String string2 = p_2.build().toString();
        ((SharedPreferences) this.secondary).edit().putString(sha256Hex(ownerScope), string2).apply();
    }
}
