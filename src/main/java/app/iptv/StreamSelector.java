/*
 * Picks one playable live stream from a queue and records its channel key and EPG id. selectFrom
 * clears all state, then requires in turn a buildStream result, a resolveEpgId result and a key
 * from DSportsIds.channelName (the station of a D Sports channel name). The fields are filled only when all three exist, so any failure leaves
 * them null and the sets empty.
 */
package app.iptv;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import portal.ProviderCatalogRef;

public final class StreamSelector {
    public final int maxSize = 8;

    public String epgChannelId;

    public String channelKey;

    public Source stream;

    /**
     * Insertion-ordered; selectFrom leaves at most one stream here.
     */
    public final LinkedHashSet streams = new LinkedHashSet();
    public final HashSet sourceIds = new HashSet();

    /**
     * Only "live" items with a nonblank id qualify. A catalog reference wins over the URL: it
     * yields a catalog-only Source when its local id equals the item id and null otherwise, never
     * falling back to the URL.
     */
    public static Source buildStream(QueueItem queueItem) {
        if (Intrinsics.areEqual(queueItem.type, "live")) {
            String id = queueItem.id;
            if (!StringsKt.isBlank(id)) {
                ProviderCatalogRef catalogRef = queueItem.providerRef;
                if (catalogRef != null) {
                    String catalogId = catalogRef.itemId;
                    if (!Intrinsics.areEqual(catalogId, id)) {
                        return null;
                    }
                    return new Source(catalogId, null, null, null);
                }
                String url = queueItem.url;
                if (url != null) {
                    // Reject blank, oversized or control-character URLs
                    if (StringsKt.isBlank(url) || url.length() > 16384) {
                        url = null;
                    } else {
                        for (int i = 0; i < url.length(); i++) {
                            char c = url.charAt(i);
                            // Characters below space, and DEL, count as control characters.
                            if (c < ' ' || c == 127) {
                                url = null;
                                break;
                            }
                        }
                    }
                    if (url != null) {
                        String str = queueItem.userAgent;
                        if (str == null) {
                            // A fixed default user agent is used when the item has none.
                            str = "VLC/3.0.20 LibVLC/3.0.20";
                        }
                        return new Source(null, url, str, queueItem.referrer);
                    }
                }
            }
        }
        return null;
    }

    /**
     * The EPG id must be at most 512 chars and start with the fixed versioned prefix, then the
     * item's key, then '|'. With key "canal1", an id keyed "canal10" fails because the pipe must
     * follow the key directly.
     */
    public static String resolveEpgId(QueueItem queueItem) {
        String keyOf = app.iptv2.DSportsIds.channelName(queueItem.title);
        if (keyOf == null) {
            return null;
        }
        String str = queueItem.tvgId;
        if (str != null && Intrinsics.areEqual(queueItem.type, "live") && str.length() <= 512 && StringsKt.startsWith(str, "dsports:v1|" + keyOf + "|", false)) {
            return str;
        }
        return null;
    }

    public final void selectFrom(int index, List<QueueItem> queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.epgChannelId = null;
        this.channelKey = null;
        this.stream = null;
        this.streams.clear();
        this.sourceIds.clear();
        // getOrNull makes negative or out-of-range indexes end the selection quietly.
        QueueItem queueItem = (QueueItem) CollectionsKt.getOrNull(queue, index);
        if (queueItem == null) {
            return;
        }
        Source stream = buildStream(queueItem);
        if (stream == null) {
            return;
        }
        String epgId = resolveEpgId(queueItem);
        if (epgId == null) {
            return;
        }
        String key = app.iptv2.DSportsIds.channelName(queueItem.title);
        if (key == null) {
            return;
        }
        this.channelKey = key;
        this.epgChannelId = epgId;
        this.stream = stream;
        this.streams.add(stream);
        this.sourceIds.add(queueItem.id);
    }
}
