/*
 * Coroutine body that rebuilds the program guides for every enabled source. For each source it
 * first loads the cached JSON guide from that source's cache file, applies it and sets a status.
 * It downloads a new XML guide only when a refresh is forced or the cache is missing or older than
 * six hours. A download is parsed into the window from two hours ago to 48 hours ahead, written
 * back to the cache, applied, and the shared guide version is advanced. The store's inFlight set
 * keeps one source from downloading twice at once, and per-source status strings report progress
 * or errors.
 */
package app.iptv;

import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.xmlpull.v1.XmlPullParser;

import B4.Continuation;
import D4.SuspendLambda;
import K4.e_2;
import L4.Intrinsics;
import W4.CoroutineScope;
import Z4.G_2;
import kotlin.io.CloseableKt;
import kotlinx.serialization.json.Json;
import app.iptv2.EpgParser;
import x4.ResultKt;
import x4.Unit;
import x4.k_2;

public final class RefreshGuideJob extends SuspendLambda implements e_2 {
    public Object scope;
    public final GuideRepository store;
    public final boolean forceRefresh;

    public RefreshGuideJob(GuideRepository guideRepository, boolean forceRefresh, Continuation continuation) {
        super(2, continuation);
        this.store = guideRepository;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each run starts from a fresh instance made by m, bound to the given scope, so the
        // captured fields are not reused across runs.
        RefreshGuideJob refreshGuideJob = (RefreshGuideJob) m((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.a;
        refreshGuideJob.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        RefreshGuideJob refreshGuideJob = new RefreshGuideJob(this.store, this.forceRefresh, continuation);
        refreshGuideJob.scope = obj;
        return refreshGuideJob;
    }

    @Override
    public final Object o(Object result) {
        ResultKt.e(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        GuideRepository store = this.store;
        SettingsRepository settings = store.settings;
        Json json = store.json;
        // The source list is read once at the start; changes made while the job runs are not seen
        // until the next run.
        Iterable sources = (Iterable) settings.sources.getValue();
        ArrayList enabledSources = new ArrayList();
        for (Object next : sources) {
            if (((Source2) next).enabled) {
                enabledSources.add(next);
            }
        }
        // Guides and statuses are cleared before reapplying, so a source disabled since the last
        // run loses its guide and status.
        store.guides.clear();
        store.statuses.g(null, java.util.Collections.emptyMap());
        G_2 guideVersion = store.guideVersion;
        for (Object next : enabledSources) {
            Source2 source = (Source2) next;
            Object cached;
            try {
                String text = I4.a_2.c0(store.cacheFile(source.id));
                cached = (EpgData) json.decodeFromString(EpgData.Companion.serializer(), text);
            } catch (Throwable th) {
                // Any failure to read or decode the cache file, such as a missing file or invalid
                // JSON, is caught here and then treated as no cache.
                cached = ResultKt.b(th);
            }
            if (cached instanceof k_2) {
                cached = null;
            }
            EpgData epgData = (EpgData) cached;
            if (epgData != null) {
                store.applyGuide(epgData);
                store.setStatus(source.id, GuideRepository.describe(epgData));
            }
            // A cached guide younger than six hours is reused unless a refresh is forced
            boolean stale = epgData == null || System.currentTimeMillis() - epgData.fetched > TimeUnit.HOURS.toMillis(6L);
            // A guide fetched 5 hours ago with forceRefresh false is kept and not downloaded; at 7
            // hours it is downloaded again.
            if (!this.forceRefresh && !stale) {
                continue;
            }
            // A source without a guide URL keeps whatever cached guide was applied above and gets
            // no download.
            if (SettingsRepository.guideUrl(source) == null) {
                continue;
            }
            String url = SettingsRepository.guideUrl(source);
            if (url == null) {
                continue;
            }
            Set inFlight = store.inFlight;
            String id = source.id;
            // Set.add returns false when the id is already present, meaning another run is
            // downloading this source, so this run leaves it alone.
            if (!inFlight.add(id)) {
                continue;
            }
            try {
                // The status shows a Spanish "downloading guide" message until the download ends
                // in success or error.
                store.setStatus(id, "Descargando gu\u00eda\u2026");
                long now = System.currentTimeMillis();
                o5.r_2 builder = store.httpClient.a();
                builder.d(120L, TimeUnit.SECONDS);
                o5.s_2 client = new o5.s_2(builder);
                J0.p_2 requestBuilder = new J0.p_2();
                requestBuilder.D(url);
                o5.v_2 response = client.b(requestBuilder.k()).f();
                EpgData fresh;
                try {
                    if (!response.c()) {
                        // A non-success response becomes an IOException with the status code,
                        // which the outer catch turns into an error status.
                        throw new IOException("HTTP " + response.o);
                    }
                    o5.x body = response.r;
                    Intrinsics.b(body);
                    InputStream stream = body.b();
                    BufferedInputStream buffered = new BufferedInputStream(stream);
                    FilterInputStream input = buffered;
                    // Peek at the first two bytes to detect a gzip payload
                    buffered.mark(2);
                    int first = buffered.read();
                    int second = buffered.read();
                    buffered.reset();
                    // The bytes 31 and 139 are the gzip magic header. reset() rewinds past the
                    // peek, so both the gzip stream and the parser read from the first byte.
                    if (first == 31 && second == 139) {
                        input = new GZIPInputStream(input);
                    }
                    XmlPullParser parser = Xml.newPullParser();
                    // A null encoding lets the pull parser detect the encoding from the document
                    // itself.
                    parser.setInput(input, null);
                    TimeUnit unit = TimeUnit.HOURS;
                    // Programmes outside the range of 2 hours back to 48 hours ahead of the
                    // download start are not kept.
                    fresh = EpgParser.parseXmltv(parser, now - unit.toMillis(2L), now + unit.toMillis(48L));
                } catch (Throwable th) {
                    CloseableKt.closeFinally(response, th);
                    throw th;
                }
                CloseableKt.closeFinally(response, null);
                if (fresh.programs.isEmpty()) {
                    // An empty result counts as a failure, so the cache and the guide already
                    // applied are not replaced by an empty guide.
                    throw new IOException("La gu\u00eda no trae programas para las pr\u00f3ximas 48 h");
                }
                File file = store.cacheFile(id);
                I4.a_2.e0(file, json.encodeToString(EpgData.Companion.serializer(), fresh));
                store.applyGuide(fresh);
                store.setStatus(id, GuideRepository.describe(fresh));
                // The version is advanced after each successful source, so observers can react to
                // each guide as it arrives.
                guideVersion.g(null, ((Number) guideVersion.getValue()).intValue() + 1);
            } catch (Exception e) {
                String message = e.getMessage();
                if (message == null) {
                    // The error status uses the exception message, or the exception's simple class
                    // name when there is none.
                    message = e.getClass().getSimpleName();
                }
                store.setStatus(id, "Gu\u00eda: error (" + T4.r_2.b1(message, 80) + ")");
            } finally {
                // Removing the id in finally lets a later run retry the source, even after a
                // failure.
                inFlight.remove(id);
            }
        }
        // The version is advanced once more at the end, so observers refresh even when no source
        // was downloaded.
        guideVersion.g(null, Integer.valueOf(((Number) guideVersion.getValue()).intValue() + 1));
        return Unit.a;
    }
}
