/*
 * The rest of HlsPlaylistTracker as R8 merged it (moved out of HlsPlaylistTracker.java, which holds
 * the playlist tracker): the portal online and series hint cache (getOnline, getSeries, addEntries)
 * and the network-type observer. Nothing in the build calls either.
 */
package media.hls;

import android.app.Notification;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import i0.K_2;
import i0.T_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import app.iptv.ObservedPolicy;

import listeners.EntryListener;

import portal.Attribute;
import portal.ErrorCode;
import portal.PaymentHint;
import portal.PermissionCache;
import portal.PlaybackException;
import portal.PlaybackSelection;
import portal.PortalCacheKey;
import portal.PortalOnlineRevalidationHint;
import portal.PortalRevalidationWitness;
import portal.ResourceType;
import portal.SegmentSink;

import app.player.ui.C_2;

public final class HlsPlaylistTracker {
    public static HlsPlaylistTracker instance;
    public Object lock;
    public Object cache;
    public Object root;
    public int limit;

    public static void updateNetworkType(int networkType, HlsPlaylistTracker tracker) {
        synchronized (tracker.lock) {
            if (tracker.limit == networkType) {
                return;
            }
            tracker.limit = networkType;
        }
        Iterator iterator = ((CopyOnWriteArrayList) tracker.root).iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            EntryListener listener = (EntryListener) reference.get();
            if (listener != null) {
                listener.onChanged(networkType);
                continue;
            }
            // Drop listeners that have been garbage collected.
            ((CopyOnWriteArrayList) tracker.root).remove(reference);
        }
    }

    public static synchronized HlsPlaylistTracker getInstance(Context context) {
        if (instance == null) {
            instance = new HlsPlaylistTracker(context);
        }
        return instance;
    }

    public void resetIfChanged(String portalKey, ObservedPolicy policy) {
        if (!L4.k_2.a((String) this.root, portalKey) || !L4.k_2.a((ObservedPolicy) lock, policy)) {
            ((LinkedHashMap) cache).clear();
            this.root = portalKey;
            lock = ObservedPolicy.withBlocked(policy, y4.m_2.B0((Iterable) policy.blocked));
        }
    }

    public synchronized void addEntries(List onlineHints, List paymentHints) {
        PortalOnlineRevalidationHint firstOnline = (PortalOnlineRevalidationHint) y4.m_2.f0(onlineHints);
        PortalRevalidationWitness witness;
        if (firstOnline != null) {
            witness = firstOnline.witness;
        } else {
            PaymentHint firstPayment = (PaymentHint) y4.m_2.f0(paymentHints);
            if (firstPayment == null) {
                return;
            }
            witness = firstPayment.witness;
        }
        resetIfChanged((String) witness.portalKey, (ObservedPolicy) witness.policy);
        Iterator iterator = new T4.j_2(onlineHints).iterator();
        while (((ListIterator) ((Z.w_2) iterator).m).hasPrevious()) {
            PortalOnlineRevalidationHint hint = (PortalOnlineRevalidationHint) ((ListIterator) ((Z.w_2) iterator).m).previous();
            PortalRevalidationWitness hintWitness = hint.witness;
            boolean current = false;
            if (((String) hintWitness.portalKey).equals((String) root)) {
                ObservedPolicy policy = (ObservedPolicy) this.lock;
                if (L4.k_2.a((ObservedPolicy) hintWitness.policy, policy)) {
                    current = true;
                }
            }
            if (current) {
                putEntry(new PortalCacheKey(PlaybackSelection.ONLINE, (String) hint.item.id), new PermissionCache(hint.witness, hint, null, 4));
            }
        }
        Iterator paymentIterator = new T4.j_2(paymentHints).iterator();
        while (((ListIterator) ((Z.w_2) paymentIterator).m).hasPrevious()) {
            PaymentHint hint = (PaymentHint) ((ListIterator) ((Z.w_2) paymentIterator).m).previous();
            PortalRevalidationWitness hintWitness = hint.witness;
            boolean current = false;
            if (((String) hintWitness.portalKey).equals((String) root)) {
                ObservedPolicy policy = (ObservedPolicy) this.lock;
                if (L4.k_2.a((ObservedPolicy) hintWitness.policy, policy)) {
                    current = true;
                }
            }
            if (current) {
                putEntry(new PortalCacheKey(PlaybackSelection.SERIES, (String) hint.item.id), new PermissionCache(hint.witness, null, hint, 2));
            }
        }
    }

    public void evictInvalid(String portalKey, ObservedPolicy policy, long time) {
        Iterator iterator = ((LinkedHashMap) cache).entrySet().iterator();
        while (iterator.hasNext()) {
            if (!((PermissionCache) ((Map.Entry) iterator.next()).getValue()).witness.isValid(portalKey, policy, time)) {
                iterator.remove();
            }
        }
    }

    public int getNetworkType() {
        synchronized (lock) {
            return limit;
        }
    }

    public synchronized PortalOnlineRevalidationHint getOnline(String id, String portalKey, ObservedPolicy policy, long time) {
        L4.k_2.e(id, "");
        L4.k_2.e(policy, "policy");
        resetIfChanged(portalKey, policy);
        evictInvalid(portalKey, policy, time);
        PermissionCache entry = (PermissionCache) ((LinkedHashMap) cache).get(new PortalCacheKey(PlaybackSelection.ONLINE, id));
        return entry != null ? entry.onlineHint : null;
    }

    public void putEntry(PortalCacheKey key, PermissionCache entry) {
        LinkedHashMap entries = (LinkedHashMap) cache;
        entries.put(key, entry);
        // Evict least recently used entries beyond the limit.
        while (entries.size() > limit) {
            Set keys = entries.keySet();
            entries.remove(y4.m_2.c0((Iterable) keys));
        }
    }

    public synchronized PaymentHint getSeries(String id, String portalKey, ObservedPolicy policy, long time) {
        L4.k_2.e(id, "");
        L4.k_2.e(policy, "policy");
        resetIfChanged(portalKey, policy);
        evictInvalid(portalKey, policy, time);
        PermissionCache entry = (PermissionCache) ((LinkedHashMap) cache).get(new PortalCacheKey(PlaybackSelection.SERIES, id));
        return entry != null ? entry.seriesHint : null;
    }

    public HlsPlaylistTracker(Context context) {
        cache = new Handler(Looper.getMainLooper());
        root = new CopyOnWriteArrayList<>();
        lock = new Object();
        limit = 0;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(0, this), filter);
    }
}
