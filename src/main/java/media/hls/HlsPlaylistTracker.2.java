/*
 * The rest of HlsPlaylistTracker as R8 merged it (moved out of HlsPlaylistTracker.java, which holds
 * the playlist tracker): the network-type observer. Its portal online and series hint cache
 * (getOnline, getSeries, addEntries) stands in lookup/LookupTracker (App.pageStore). Nothing in the
 * build calls the observer.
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

    public int getNetworkType() {
        synchronized (lock) {
            return limit;
        }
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
