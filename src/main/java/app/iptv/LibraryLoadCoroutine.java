/*
 * Builds, for every entry in PlaylistParser.categories, the list of channel URLs found in its
 * playlist, then publishes the resulting map, keyed by collection key, to the repository's
 * libraryFlow. A playlist is read from a per-collection file in the app's files directory when
 * that file is younger than a day. Otherwise the playlist is downloaded and cached, and if the
 * download fails the older file is read. The repository's refreshing flag lets only one load run
 * at a time.
 */
package app.iptv;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Suspend lambda of two arguments bound to one repository; h and m create a fresh instance per
 * call, so each run owns its continuation.
 */
public final class LibraryLoadCoroutine extends D4.j_2 implements K4.e_2 {
    public final ChannelRepository repository;

    public LibraryLoadCoroutine(ChannelRepository channelRepository, B4.d_2 continuation) {
        super(2, continuation);
        this.repository = channelRepository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 coroutineScope = (W4.v_2) obj;
        LibraryLoadCoroutine libraryLoadCoroutine = (LibraryLoadCoroutine) m((B4.d_2) obj2, coroutineScope);
        x4.y_2 unit = x4.y_2.a;
        libraryLoadCoroutine.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new LibraryLoadCoroutine(this.repository, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        ChannelRepository channelRepository = this.repository;
        AtomicBoolean atomicBoolean = channelRepository.refreshing;
        // If another load holds the flag, this run returns at once without touching libraryFlow.
        // The finally block clears the flag even when reading or parsing throws.
        if (atomicBoolean.compareAndSet(false, true)) {
            try {
                HashMap urlsByCollection = new HashMap();
                Iterator it = PlaylistParser.categories.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ChannelCollection channelCollection = (ChannelCollection) it.next();
                        // There is one cache file per collection, named from its key, so
                        // collections never overwrite each other.
                        File file = new File(channelRepository.context.getFilesDir(), "col_" + channelCollection.key + ".m3u");
                        // A cached playlist younger than a day is used without downloading.
                        String playlist = (!file.exists() || System.currentTimeMillis() - file.lastModified() >= TimeUnit.HOURS.toMillis(24L)) ? null : I4.a_2.c0(file);
                        if (playlist == null) {
                            Object downloaded;
                            try {
                                o5.s_2 httpClient = channelRepository.http;
                                J0.p_2 requestBuilder = new J0.p_2();
                                requestBuilder.D(channelRepository.directoryOrigin() + channelCollection.path);
                                o5.v_2 response = httpClient.b(requestBuilder.k()).f();
                                try {
                                    // A non-success status throws here, so it takes the same path
                                    // as a network error.
                                    if (response.c()) {
                                        o5.x responseBody = response.r;
                                        L4.k_2.b(responseBody);
                                        downloaded = responseBody.i();
                                    } else {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                } catch (Throwable th) {
                                    a.a_2.o(response, th);
                                    throw th;
                                }
                                a.a_2.o(response, null);
                            } catch (Throwable th) {
                                // Every throwable from building, sending or checking the request
                                // becomes a failure value. The x4.k_2 check below turns that value
                                // into null, so the cache fallback runs.
                                downloaded = x4.a_2.b(th);
                            }
                            if (downloaded instanceof x4.k_2) {
                                downloaded = null;
                            }
                            String str = (String) downloaded;
                            if (str != null) {
                                // Writing the fresh download refreshes the file's modification
                                // time, so a load within the next 24 hours skips the network.
                                I4.a_2.e0(file, str);
                                playlist = str;
                            } else {
                                // Falls back to a stale cached copy when the download fails.
                                playlist = file.exists() ? I4.a_2.c0(file) : null;
                            }
                        }
                        // A collection with neither a download nor a cached file is left out of
                        // the map entirely rather than mapped to an empty list.
                        if (playlist != null) {
                            String key = channelCollection.key;
                            ArrayList entries = Z3.a_2.C(PlaylistParser.parseEntries(playlist));
                            ArrayList urls = new ArrayList(y4.o_2.Q(entries, 10));
                            for (Channel channel : (ArrayList<Channel>) entries) {
                                urls.add(channel.url);
                            }
                            urlsByCollection.put(key, y4.m_2.B0(urls));
                        }
                    } else {
                        // The map is published once, only after every collection has been
                        // processed; a throw part way through leaves libraryFlow unchanged.
                        Z4.G_2 libraryFlow = channelRepository.libraryFlow;
                        libraryFlow.getClass();
                        libraryFlow.g(null, urlsByCollection);
                        return x4.y_2.a;
                    }
                }
            } finally {
                atomicBoolean.set(false);
            }
        } else {
            // A run that finds a load in progress returns without waiting for it.
            return x4.y_2.a;
        }
    }
}
