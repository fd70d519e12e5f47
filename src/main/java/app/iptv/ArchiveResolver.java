/*
 * Finds a playable mp4 URL for an Internet Archive item. resolveDownloadUrl fetches the item's
 * metadata JSON in up to two attempts, and falls back to a copy in the app cache directory if both
 * fail. It then picks one mp4 from the files list by format and builds a download URL from the
 * item id and the file name. The call blocks on network I/O and Thread.sleep, so it belongs off
 * the main thread.
 */
package app.iptv;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ArchiveResolver
{
    public final Context context;
    public final OkHttpClient httpClient;
    public final ConcurrentHashMap cache;
    
    public ArchiveResolver(final Context context, final OkHttpClient httpClient) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(httpClient, "http");
        this.context = context;
        this.httpClient = httpClient;
        this.cache = new ConcurrentHashMap<>();
    }
    
    /** The address the archive's item metadata and downloads sit under. */
    public final String archiveOrigin() {
        return this.context.getSharedPreferences("jan_archive", 0).getString("origin", "https://archive.org/");
    }
    
    // Text of a primitive, or of the first element of an array
    public static String stringValueOf(final JsonElement element) {
        // Returns null for an empty array, a JSON null, an object or a missing element. An array
        // whose first element is not a primitive makes getJsonPrimitive throw.
        final boolean isArray = element instanceof JsonArray;
        String f = null;
        if (isArray) {
            final JsonElement first = (JsonElement) CollectionsKt.firstOrNull((List) element);
            if (first != null) {
                f = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(first));
            }
        }
        else if (element instanceof JsonPrimitive) {
            f = JsonElementKt.getContentOrNull((JsonPrimitive) element);
        }
        return f;
    }
    
    public final String resolveDownloadUrl(final String id) {
        try {
            Intrinsics.checkNotNullParameter(id, "id");
            // The id is percent-encoded, so spaces or slashes in it cannot change the request
            // path.
            final String metadataUrl = archiveOrigin() + "metadata/" + Uri.encode(id);
            final File cacheDir = this.context.getCacheDir();
            final File dir = new File(cacheDir, "archive");
            dir.mkdirs();
            // The cache name is the URL's String.hashCode in unsigned hex, so the same id always
            // maps to the same file in cacheDir/archive.
            final String fileName = Integer.toHexString(metadataUrl.hashCode()) + ".json";
            final File file = new File(dir, fileName);
            int attempt = 0;
            Exception lastError = null;
            JsonObject metadata;
            // Two download attempts, then fall back to the cached copy
            while (true) {
                if (attempt < 2) {
                    tryOnce: {
                        Response response;
                        try {
                            final OkHttpClient client = this.httpClient;
                            final Request.Builder builder = new Request.Builder();
                            builder.url(metadataUrl);
                            // A connection failure is recorded as lastError and counts as one
                            // failed attempt.
                            response = client.newCall(builder.build()).execute();
                        } catch (Exception e) {
                            lastError = e;
                            break tryOnce;
                        }
                        String body;
                        try {
                            // A non-2xx status becomes an IOException, so it is handled like any
                            // other failed attempt.
                            if (!response.isSuccessful()) {
                                final String message = "HTTP " + response.code();
                                throw new IOException(message);
                            }
                            final ResponseBody responseBody = response.body();
                            Intrinsics.checkNotNull(responseBody);
                            body = responseBody.string();
                        } catch (Throwable e) {
                            try {
                                // closeFinally closes the response and attaches any close error to
                                // e as suppressed. e is then rethrown and caught as this attempt's
                                // error.
                                CloseableKt.closeFinally(response, e);
                                throw e;
                            } catch (Exception e1) {
                                lastError = e1;
                                break tryOnce;
                            }
                        }
                        try {
                            CloseableKt.closeFinally(response, null);
                            // The response is closed before parsing. A body that is not a JSON
                            // object throws here; the error is recorded and the attempt is
                            // retried.
                            metadata = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body));
                            try {
                                FilesKt.writeText(file, body, Charsets.UTF_8);
                            } catch (Throwable e) {
                                ResultKt.createFailure(e);
                            }
                            break;
                        } catch (Exception e) {
                            lastError = e;
                        }
                    }
                    // Every failed attempt waits 600 ms, including the second, so two failures add
                    // 1.2 s before the cache is tried.
                    Thread.sleep(600L);
                    attempt++;
                    continue;
                }
                if (!file.exists()) {
                    // With no cached file, the caller sees the last recorded network or parse
                    // error.
                    throw lastError == null ? new IOException("unknown") : lastError;
                }
                metadata = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(FilesKt.readText(file, Charsets.UTF_8)));
                break;
            }
            // Metadata without a files entry resolves to null rather than throwing.
            final JsonElement files = metadata.get("files");
            if (files != null) {
                // files must be an array of objects; any other shape throws.
                final JsonArray fileArray = JsonElementKt.getJsonArray(files);
                final int size = CollectionsKt.collectionSizeOrDefault(fileArray, 10);
                final ArrayList list = new ArrayList<>(size);
                for (final JsonElement element : fileArray) {
                    list.add(JsonElementKt.getJsonObject(element));
                }
                final ArrayList videos = new ArrayList<>();
                for (final Object entry : list) {
                    final String name = stringValueOf(((JsonObject) entry).get("name"));
                    // The suffix test ignores case, so a name ending in .MP4 is kept. Entries
                    // without a string name are dropped.
                    if (name != null && StringsKt.endsWith(name, ".mp4", true)) {
                        videos.add(entry);
                    }
                }
                // Prefer h.264, then MPEG4 that is not the 512Kb variant, then any mp4
                final Iterator iterator = videos.iterator();
                Object o;
                do {
                    if (!iterator.hasNext()) {
                        o = null;
                        break;
                    }
                    o = iterator.next();
                } while (!Intrinsics.areEqual(stringValueOf(((JsonObject) o).get("format")), "h.264"));
                JsonObject jsonObject = (JsonObject) o;
                if (jsonObject == null) {
                    final Iterator iterator2 = videos.iterator();
                    Object o2;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            o2 = null;
                            break;
                        }
                        o2 = iterator2.next();
                        final JsonObject candidate = (JsonObject) o2;
                        final String format = stringValueOf(candidate.get("format"));
                        // Second pass: skip non-MPEG4 formats and stop at the first MPEG4 format
                        // without 512Kb. For example, formats "512Kb MPEG4" then "MPEG4" select
                        // the second file. If every MPEG4 entry is 512Kb, o2 ends null.
                        if (format == null || !StringsKt.contains(format, "MPEG4", false)) {
                            continue;
                        }
                        final String format2 = stringValueOf(candidate.get("format"));
                        if (format2 == null || !StringsKt.contains(format2, "512Kb", false)) {
                            break;
                        }
                    }
                    jsonObject = (JsonObject) o2;
                    if (jsonObject == null) {
                        // Last resort is the first mp4 in metadata order; with no mp4 at all, the
                        // result is null.
                        jsonObject = (JsonObject) CollectionsKt.firstOrNull(videos);
                        if (jsonObject == null) {
                            return null;
                        }
                    }
                }
                final String encode = Uri.encode(id);
                final String name = stringValueOf(jsonObject.get("name"));
                Intrinsics.checkNotNull(name);
                // Slashes in the name stay literal, so a file in a subfolder keeps its path; for
                // example, dir/a b.mp4 becomes dir/a%20b.mp4.
                return archiveOrigin() + "download/" + encode + "/" + Uri.encode(name, "/");
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException and InterruptedException pass through
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
