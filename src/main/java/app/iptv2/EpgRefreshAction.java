/*
 * Runs one guide reload as a coroutine body. It clears the repository's channel and alias maps,
 * then for every enabled source merges its cached JSON guide. When that cache is missing, older
 * than six hours, or a refresh is forced, it also downloads the source's guide XML. A download is
 * read through gzip when needed, parsed for a window from two hours ago to 48 hours ahead, written
 * back to the cache file and merged. Status text per source is updated at each stage, and inFlight
 * allows one download per source id at a time. refreshCount is given its value plus one after each
 * successful download and once at the end.
 */
package app.iptv2;

import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.xmlpull.v1.XmlPullParser;

public final class EpgRefreshAction extends z3.i_2 implements G3.e_2 {
    /**
     * Holds the scope object passed to j; l reads it back as coroutineScope.
     */
    public Object L$0;
    public final EpgRepository this$0;
    public final boolean $forceRefresh;

    public EpgRefreshAction(EpgRepository epgRepository, boolean forceRefresh, x3.d_2 continuation) {
        super(2, continuation);
        this.this$0 = epgRepository;
        this.$forceRefresh = forceRefresh;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Builds a new instance through j and runs its body at once with the unit value, then
        // returns that unit.
        EpgRefreshAction epgRefreshAction = (EpgRefreshAction) j((S3.u) scope, (x3.d_2) continuation);
        t3.y_2 unit = t3.y_2.a;
        epgRefreshAction.l(unit);
        return unit;
    }

    @Override
    public final x3.d_2 j(Object obj, x3.d_2 continuation) {
        // Each fresh copy carries the repository and the force flag, so each run has its own L$0.
        EpgRefreshAction epgRefreshAction = new EpgRefreshAction(this.this$0, this.$forceRefresh, continuation);
        epgRefreshAction.L$0 = obj;
        return epgRefreshAction;
    }

    @Override
    public final Object l(Object obj) {
        t3.a_2.e(obj);
        S3.u coroutineScope = (S3.u) this.L$0;
        EpgRepository epgRepository = this.this$0;
        SourceRepository sourceRepository = epgRepository.sources;
        g4.c_2 jsonParser = epgRepository.json;
        Iterable collection = (Iterable) sourceRepository.sources.getValue();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj2 : collection) {
            if (((Source) obj2).enabled) {
                arrayList.add(obj2);
            }
        }
        // Both maps are cleared before any source is read. Guides from sources now disabled are
        // therefore dropped, and the loop rebuilds everything from cache and downloads.
        epgRepository.channels.clear();
        epgRepository.aliases.clear();
        V3.F_2 refreshCount = epgRepository.refreshCount;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Source source = (Source) it.next();
            Object objCreateFailure;
            // A missing or unreadable cache file, or text that doesn't decode as EpgData, is
            // caught here, so one bad cache doesn't stop the loop over sources.
            try {
                String text = E3.a_2.W(epgRepository.cacheFile(source.id));
                objCreateFailure = (EpgData) jsonParser.a(EpgData.Companion.serializer(), text);
            } catch (Throwable th) {
                objCreateFailure = t3.a_2.b(th);
            }
            if (objCreateFailure instanceof t3.k_2) {
                objCreateFailure = null;
            }
            EpgData epgData2 = (EpgData) objCreateFailure;
            // Even a stale cached guide is merged and summarized first, so some data shows while a
            // download is tried.
            if (epgData2 != null) {
                epgRepository.mergeGuide(epgData2);
                epgRepository.setStatus(source.id, EpgRepository.summary(epgData2));
            }
            // A cached guide younger than six hours is reused unless a refresh is forced.
            boolean fresh = epgData2 != null && System.currentTimeMillis() - epgData2.fetched <= TimeUnit.HOURS.toMillis(6L);
            // Example: a guide fetched five hours ago with force off skips the download. One
            // fetched seven hours ago, or of any age with force on, goes on to download.
            if (!this.$forceRefresh && fresh) {
                continue;
            }
            String strEpgUrl = SourceRepository.epgUrl(source);
            Set inFlight = epgRepository.inFlight;
            // With no URL, the source keeps whatever its cache gave. inFlight.add returns false
            // when this source's id is already held, so the source is skipped rather than
            // downloaded twice.
            if (strEpgUrl != null && inFlight.add(source.id)) {
                try {
                    epgRepository.setStatus(source.id, "Descargando guía…");
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    j4.t_2 clientBuilder = epgRepository.http.a();
                    // The builder gets 120 seconds, and a new client is built from it for each
                    // source.
                    clientBuilder.d(120L, TimeUnit.SECONDS);
                    j4.u client = new j4.u(clientBuilder);
                    E0.p_2 requestBuilder = new E0.p_2(6);
                    requestBuilder.D(strEpgUrl);
                    j4.x_2 httpResponse = client.b(requestBuilder.k()).f();
                    EpgData epgData;
                    try {
                        // A response that fails b() becomes an IOException carrying n, and the
                        // outer catch reports it in the source's status.
                        if (!httpResponse.b()) {
                            throw new IOException("HTTP " + httpResponse.n);
                        }
                        j4.z_2 responseBody = httpResponse.q;
                        H3.k_2.b(responseBody);
                        InputStream inputStream = responseBody.a();
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                        FilterInputStream inputStreamGzip = bufferedInputStream;
                        // Peek at the first two bytes to detect the gzip magic number.
                        bufferedInputStream.mark(2);
                        int iRead = bufferedInputStream.read();
                        int iRead2 = bufferedInputStream.read();
                        // reset rewinds to the mark, so the parser or GZIPInputStream still sees
                        // the two peeked bytes (31 and 139 for gzip).
                        bufferedInputStream.reset();
                        if (iRead == 31 && iRead2 == 139) {
                            inputStreamGzip = new GZIPInputStream(inputStreamGzip);
                        }
                        XmlPullParser xmlPullParser = Xml.newPullParser();
                        // A null encoding lets the pull parser detect the encoding from the
                        // document itself.
                        xmlPullParser.setInput(inputStreamGzip, null);
                        TimeUnit unit = TimeUnit.HOURS;
                        // Asks only for programmes from two hours before the request to 48 hours
                        // after it. A request at 12:00 gives 10:00 through 12:00 two days later.
                        epgData = EpgParser.parseXmltv(xmlPullParser, jCurrentTimeMillis - unit.toMillis(2L),
                                jCurrentTimeMillis + unit.toMillis(48L));
                    } catch (Throwable th) {
                        // Any failure is passed with the response to r4.m_2.z and rethrown, so the
                        // outer catch still records it. On success the same call gets null.
                        r4.m_2.z(httpResponse, th);
                        throw th;
                    }
                    r4.m_2.z(httpResponse, null);
                    // An empty result counts as a failure: nothing is cached or merged, and the
                    // status shows the message.
                    if (epgData.programs.isEmpty()) {
                        throw new IOException("La guía no trae programas para las próximas 48 h");
                    }
                    File file = epgRepository.cacheFile(source.id);
                    // The cache is written before merging, so the next run can reuse this guide
                    // for six hours.
                    E3.a_2.Y(file, jsonParser.b(EpgData.Companion.serializer(), epgData));
                    epgRepository.mergeGuide(epgData);
                    epgRepository.setStatus(source.id, EpgRepository.summary(epgData));
                    refreshCount.h(null, ((Number) refreshCount.getValue()).intValue() + 1);
                } catch (Exception exc) {
                    String message = exc.getMessage();
                    if (message == null) {
                        message = exc.getClass().getSimpleName();
                    }
                    epgRepository.setStatus(source.id, "Guía: error (" + P3.o_2.J1(message, 80) + ")");
                } finally {
                    // Removal in finally lets a later refresh retry this source whatever the
                    // outcome.
                    inFlight.remove(source.id);
                }
            }
        }
        // Applied once per run after all sources, even when nothing was downloaded.
        refreshCount.h(null, Integer.valueOf(((Number) refreshCount.getValue()).intValue() + 1));
        return t3.y_2.a;
    }
}
