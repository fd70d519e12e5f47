/*
 * Loads a channel directory from a cache file, shows it at once, and refreshes it from a download
 * when needed. loadChannels parses the cached text and hands that list, or one built from the
 * sources when the cache is missing or unreadable, to the callback. It returns early only when the
 * cache is fresh and no refresh was forced. Otherwise it downloads, reparses only changed text,
 * and saves it through writeCache. Every failure ends as a result with a message, not an
 * exception.
 */
package app.iptv;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ChannelDirectoryCache {
    public final File file;
    public final X1.y_2 sources;
    public final K4.a_2 clock;

    /**
     * Only the file comes from the caller; sources and clock are always the fixed defaults read
     * here.
     */
    public ChannelDirectoryCache(File file) {
        X1.y_2 verifiedSources = DefaultChannels.VERIFIED_SOURCES;
        TimeMillisFunction clock = TimeMillisFunction.CURRENT_TIME_MILLIS;
        L4.k_2.e(verifiedSources, "verifiedSources");
        this.file = file;
        this.sources = verifiedSources;
        this.clock = clock;
    }

    // The cached directory counts as fresh for 24 hours after it was written.
    public final boolean isCacheFresh() {
        File cache = this.file;
        if (!cache.isFile()) {
            return false;
        }
        long ttl = TimeUnit.HOURS.toMillis(24L);
        // Age is the clock value minus the file's modification time, so a timestamp in the future
        // gives a negative age and counts as stale. Example: written 23 hours ago, age 82,800,000
        // is below 86,400,000, so fresh.
        long age = ((Number) this.clock.b()).longValue() - cache.lastModified();
        return 0 <= age && age < ttl;
    }

    public final JanChannelDirectoryResult loadChannels(boolean forceRefresh, B0.r_2 download, T4.k_2 onChannels, DependencyProvider dependencyProvider) {
        File cache = this.file;
        String cachedText;
        if (cache.isFile()) {
            Object read;
            try {
                read = I4.a_2.c0(cache);
            } catch (Throwable e) {
                read = x4.a_2.b(e);
            }
            // A read that throws, or whose value is an x4.k_2, leaves cachedText null, so a broken
            // cache file acts like a missing one.
            cachedText = (String) (read instanceof x4.k_2 ? null : read);
        } else {
            cachedText = null;
        }
        List<?> channels = null;
        if (cachedText != null) {
            Object parsed;
            try {
                parsed = parseChannels(cachedText);
            } catch (Throwable e) {
                parsed = x4.a_2.b(e);
            }
            channels = (List<?>) (parsed instanceof x4.k_2 ? null : parsed);
        }
        List<?> shownChannels = channels == null ? this.sources.T(y4.u_2.l) : channels;
        // The callback runs before any download and only with a non-empty list, so stored or
        // built-in channels appear while the refresh is pending.
        if (!shownChannels.isEmpty()) {
            onChannels.a(shownChannels);
        }
        // A cache that parses but is older than 24 hours still falls through to a download.
        if (!forceRefresh && channels != null && isCacheFresh()) {
            return new JanChannelDirectoryResult(channels, null, false, 12);
        }
        dependencyProvider.b();
        String downloadedText;
        try {
            downloadedText = (String) download.b();
            // When the download equals the cached text and that text parsed, the cached list is
            // kept without reparsing; the file is still rewritten below, which renews its
            // modification time.
            if (!L4.k_2.a(downloadedText, cachedText) || channels == null) {
                channels = parseChannels(downloadedText);
            }
        } catch (Exception e) {
            String message;
            // The catch covers both download and parse failures, and the message depends on what
            // is still shown: built-in channels only, nothing at all, or the saved list.
            if (channels == null && !shownChannels.isEmpty()) {
                message = "No se pudo actualizar el directorio. Se conservan los canales incluidos; puedes reintentar.";
            } else {
                message = channels == null ? "No se pudo descargar la lista de canales. Revisa tu conexión y reintenta." : "No se pudo actualizar la lista. Se conservan los canales guardados; puedes reintentar.";
            }
            return new JanChannelDirectoryResult(shownChannels, message, true, 8);
        }
        try {
            // Saving happens only after a successful parse, so a download that fails the header or
            // entry checks never overwrites the cache.
            writeCache(downloadedText);
            return new JanChannelDirectoryResult(channels, null, true, true);
        } catch (IOException e) {
            return new JanChannelDirectoryResult(channels, "Canales cargados, pero no se pudo guardar la actualización. Puedes reintentar.", true, true);
        }
    }

    public final List<?> parseChannels(String text) throws IOException {
        String trimmed = T4.r_2.h1(text, '\ufeff', ' ', '\t', '\r', '\n');
        L4.k_2.e(trimmed, "<this>");
        Iterator lines = new T4.h_2(trimmed);
        String firstLine = lines.hasNext() ? (String) lines.next() : null;
        if (firstLine == null) {
            firstLine = "";
        }
        String header = T4.r_2.e1(firstLine).toString();
        // A first line that fails the #EXTM3U header test rejects the whole text with IOException;
        // entries are then parsed from the untrimmed text.
        if (!L4.k_2.a(header, "#EXTM3U") && !T4.y_2.w0(header, "#EXTM3U ", false) && !T4.y_2.w0(header, "#EXTM3U\t", false)) {
            throw new IOException("Invalid channel directory");
        }
        List<?> entries = PlaylistParser.parseEntries(text);
        // A valid header with no entries also throws, so such a directory can never replace a
        // cached list.
        if (!(!entries.isEmpty())) {
            entries = null;
        }
        if (entries == null) {
            throw new IOException("Empty channel directory");
        }
        ArrayList uniqueEntries = Z3.a_2.C(entries);
        return this.sources.T(uniqueEntries);
    }

    // Writes to a temporary file first so a failed write never replaces the cache.
    public final void writeCache(String text) throws IOException {
        File cache = this.file;
        // The temporary file sits in the cache's parent directory; when the file has no parent,
        // File.createTempFile uses the default temporary directory.
        File tempFile = File.createTempFile("channels-", ".m3u.tmp", cache.getParentFile());
        try {
            L4.k_2.b(tempFile);
            I4.a_2.e0(tempFile, text);
            if (!tempFile.renameTo(cache)) {
                throw new IOException("Channel directory cache replacement failed");
            }
            tempFile.delete();
        } catch (Throwable th) {
            // Any failure, including a failed rename, removes the temporary file before
            // rethrowing.
            tempFile.delete();
            throw th;
        }
    }
}
