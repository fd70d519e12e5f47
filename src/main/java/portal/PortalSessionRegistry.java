/*
 * Hands out one RefreshScheduler per app package, provider id and https origin, keeping at most 32
 * in a process-wide map. forProvider validates the origin, builds a length-prefixed key, and under
 * the map's monitor either returns the existing scheduler or evicts one whose mutex check returns
 * false and creates a new one backed by an EncryptedInstallationStore and the boot count.
 */
package portal;

import android.content.Context;
import android.provider.Settings;
import app.text.Concat;
import app.ui.main.FailureReporter;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Process-scoped registry bounded to 32 providers and honoring in-flight work. */
public abstract class PortalSessionRegistry {
    /**
     * Insertion-ordered rather than access-ordered, so eviction scans from the oldest inserted
     * entry; guarded by synchronizing on the map itself.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static final RefreshScheduler forProvider(Context context, String providerId, String origin) throws IOException, URISyntaxException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(origin, "origin");
        if (T4.r_2.K0(providerId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        URI uri = new URI(origin);
        // Only https with a host, no user info, query or fragment, and an empty or "/" path is
        // accepted; malformed text throws URISyntaxException first.
        if (!Intrinsics.areEqual(uri.getScheme(), "https") || uri.getHost() == null || uri.getUserInfo() != null || uri.getQuery() != null || uri.getFragment() != null || !y4.l_2.X(new String[]{"", "/"}).contains((uri.getPath() == null ? "" : uri.getPath()))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String packageName = context.getApplicationContext().getPackageName();
        int length = providerId.length();
        // The id's length precedes it, so ids containing "|" cannot make two different id and
        // origin pairs produce the same key; the id "ab" contributes "2:ab".
        StringBuilder lengthPrefixedId = new StringBuilder().append(packageName).append("|").append(length).append(":").append(providerId);
        String registryKey = Concat.join(lengthPrefixedId, "|", origin);
        LinkedHashMap cache = PortalSessionRegistry.cache;
        RefreshScheduler scheduler;
        synchronized (cache) {
            scheduler = (RefreshScheduler) cache.get(registryKey);
            if (scheduler == null) {
                // Eviction runs only for a new key at 32 entries, keeping the map at 32 after the
                // insert below.
                if (cache.size() >= 32) {
                    // Evict the first entry whose scheduler is not in use.
                    Set entries = cache.entrySet();
                    Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
                    Iterator iterator = ((Iterable) entries).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((RefreshScheduler) ((Map.Entry) candidate).getValue()).mutex.c());
                    Map.Entry entry = (Map.Entry) candidate;
                    // Every scheduler's mutex check returned true, so nothing can be evicted and
                    // the call fails rather than growing the map.
                    if (entry == null) {
                        throw new IOException("Provider metadata is busy");
                    }
                    cache.remove(entry.getKey());
                }
                Context applicationContext = context.getApplicationContext();
                Object bootCountResult;
                try {
                    // A failing settings read is captured instead of escaping forProvider.
                    bootCountResult = Settings.Global.getInt(applicationContext.getContentResolver(), "boot_count");
                } catch (Throwable it) {
                    bootCountResult = x4.a_2.b(it);
                }
                Integer bootCount = (Integer) (!(bootCountResult instanceof x4.k_2) ? bootCountResult : null);
                Intrinsics.checkNotNull(applicationContext);
                // The store receives the registry key, tying each stored cooldown to one package,
                // provider and origin.
                EncryptedInstallationStore installationStore = new EncryptedInstallationStore(1, applicationContext, registryKey);
                S4.p_2 systemClock = new S4.p_2(7, bootCount);
                FailureReporter failureReporter = FailureReporter.INSTANCE;
                // Store failures in the scheduler are reported through
                // FailureReporter.reportFailure.
                B0.r_2 functionReference = new B0.r_2(0, failureReporter, FailureReporter.class, "reportFailure", "reportFailure$app_release()V", 0, 16);
                scheduler = new RefreshScheduler(installationStore, (kotlin.jvm.functions.Function0) systemClock, functionReference);
                cache.put(registryKey, scheduler);
            }
        }
        return scheduler;
    }
}
