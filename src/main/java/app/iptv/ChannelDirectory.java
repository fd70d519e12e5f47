/*
 * Keeps the loaded channel list and an excluded list, and derives from them the visible list, a
 * combined state value, a snapshot and a pending flag. refresh recomputes every derived value
 * after any change to enabled, channels or excluded. Callers hold this object's lock while calling
 * it, as updateEnabled and SourceDownloader do.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class ChannelDirectory {
    public boolean enabled;
    public final Z4.G_2 hasPending;
    public final Z4.G_2 channelsState;
    public Object channels;
    public List excluded;
    public Object visible;
    public volatile ChannelSnapshot snapshot;

    public ChannelDirectory(boolean z) {
        this.enabled = z;
        y4.u_2 emptyList = y4.u_2.l;
        Z4.G_2 b = Z4.w_2.b(emptyList);
        this.channelsState = b;
        this.channels = emptyList;
        this.excluded = emptyList;
        this.visible = emptyList;
        this.snapshot = new ChannelSnapshot(emptyList, b.getValue());
        this.hasPending = Z4.w_2.b(Boolean.FALSE);
    }

    public final void refresh() {
        Collection result;
        List list = this.excluded;
        HashSet hashSet = new HashSet();
        // Excluded channels are matched by id, not by object identity.
        for (Channel channel : (Iterable<Channel>) list) {
            hashSet.add(channel.id);
        }
        if (this.enabled) {
            Iterable iterable = (Iterable) this.channels;
            ArrayList destination = new ArrayList();
            for (Object element : iterable) {
                if (!hashSet.contains(((Channel) element).id)) {
                    destination.add(element);
                }
            }
            result = destination;
        } else {
            result = y4.u_2.l;
        }
        this.visible = result;
        Z4.G_2 mutableValue = this.channelsState;
        // For example, channels a, b, c with excluded b, d give visible a, c and state a, c, b, d.
        // The id set drops later duplicates and keeps the first occurrence.
        ArrayList combined = y4.m_2.n0(result, this.excluded);
        HashSet hashSet2 = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : combined) {
            if (hashSet2.add(((Channel) obj).id)) {
                arrayList.add(obj);
            }
        }
        mutableValue.g(null, arrayList);
        this.snapshot = new ChannelSnapshot((List) this.visible, this.channelsState.getValue());
        Z4.G_2 mutableValue2 = this.hasPending;
        Boolean valueOf = Boolean.valueOf(this.enabled && !((Collection) this.channels).isEmpty());
        mutableValue2.g(null, valueOf);
    }

    public final synchronized boolean updateEnabled(boolean z) {
        this.enabled = z;
        refresh();
        // Returns true when the directory is enabled but holds no channels yet.
        return z && ((List) this.channels).isEmpty();
    }
}
