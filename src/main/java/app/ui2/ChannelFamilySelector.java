/*
 * Handles a pick of a channel option inside a family. Unless the updatingFlag check refuses it, it
 * gathers every option under the family key from the favorites and recent indexes and drops
 * repeated channel ids. It then splits the rest through splitPlayable. If the picked channel is
 * playable, the whole playable list goes to listener with the picked index. Otherwise a matching
 * option among the others is passed to onSelected by its value id. The three data fields are read
 * at call time, so each pick sees their current values.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.iptv.Channel;
import app.iptv.ChannelOption;
import app.iptv.ObservedRecord;
import app.player2.PlayerScreens;
import p5.ComposeScreensKt;

import co.privinor.iptv.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ChannelFamilySelector implements K4.e_2 {
    public final K4.a_2 updatingFlag;
    public final K4.e_2 listener;
    public final P.Y_2 toastState;
    public final Context context;
    public final P.Y_2 lastFavoritesData;
    public final P.Y_2 lastRecentData;
    public final P.Y_2 lastPlayableData;
    public final App client;
    public final K4.c_2 onSelected;

    public ChannelFamilySelector(K4.a_2 updatingFlag, K4.e_2 listener, P.Y_2 toastState, Context context,
            P.Y_2 lastFavoritesData, P.Y_2 lastRecentData, P.Y_2 lastPlayableData, App client, K4.c_2 onSelected) {
        this.updatingFlag = updatingFlag;
        this.listener = listener;
        this.toastState = toastState;
        this.context = context;
        this.lastFavoritesData = lastFavoritesData;
        this.lastRecentData = lastRecentData;
        this.lastPlayableData = lastPlayableData;
        this.client = client;
        this.onSelected = onSelected;
    }

    /**
     * Takes the picked option and the family key, both null-checked first. Every path returns the
     * same value, so callers learn nothing about which branch ran.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        ChannelOption channelOption = (ChannelOption) obj;
        String str = (String) obj2;
        L4.k_2.e(channelOption, "option");
        L4.k_2.e(str, "familyKey");
        // When updatingFlag.b() is false the pick is refused. Any toast still held in toastState
        // is cancelled before the new one is shown and stored, so rapid taps replace the message
        // rather than stacking it.
        if (!((Boolean) this.updatingFlag.b())) {
            Toast toast = (Toast) this.toastState.getValue();
            if (toast != null) {
                toast.cancel();
            }
            Toast text = Toast.makeText(this.context, "Los canales se están actualizando. Inténtalo en un momento.", 0);
            text.show();
            this.toastState.setValue(text);
            return x4.y_2.a;
        }
        // Both lookups use the same family key. lastFavoritesData is read as a LocalLiveIndex and
        // its index field is searched, while lastRecentData is read directly as a CategoryIndex.
        ArrayList combined = y4.m_2.n0(
                CategoryIndex.findByName(((LocalLiveIndex) this.lastFavoritesData.getValue()).index, str),
                CategoryIndex.findByName((CategoryIndex) this.lastRecentData.getValue(), str));
        // Keep only the first option for each channel id
        HashSet seenIds = new HashSet();
        ArrayList list = new ArrayList();
        // Example: ids a, b, a, c yield a, b, c, because HashSet.add returns false for the second
        // a.
        for (Object item : combined) {
            if (seenIds.add(((ChannelOption) item).channelId)) {
                list.add(item);
            }
        }
        OptionPartition partition = ComposeScreensKt.partitionOptions(this.lastPlayableData, this.client, list);
        String selectedId = channelOption.channelId;
        L4.k_2.e(selectedId, "selectedId");
        ArrayList arrayList = (ArrayList) partition.second;
        Iterator it = arrayList.iterator();
        int i = 0;
        // Linear search for the picked id in the playable list, leaving i as its position or -1
        // when absent. Example: playable ids x, y, z with y picked gives i = 1.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (L4.k_2.a(((ChannelOption) it.next()).channelId, selectedId)) {
                break;
            }
            i++;
        }
        LiveDirectQueue liveDirectQueue = i >= 0 ? new LiveDirectQueue(i, arrayList) : null;
        if (liveDirectQueue != null) {
            ArrayList arrayList2 = liveDirectQueue.options;
            ArrayList arrayList3 = new ArrayList(y4.o_2.Q(arrayList2, 10));
            // Every playable option must carry a channel. A null one aborts the whole pick with
            // IllegalStateException rather than skipping that entry.
            for (ChannelOption option : (ArrayList<ChannelOption>) arrayList2) {
                Channel channel = option.channel;
                if (channel == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                arrayList3.add(PlayerScreens.toListItem(channel));
            }
            this.listener.h(arrayList3, liveDirectQueue.selectedIndex);
        } else {
            // Fallback when the picked id is not playable: the first option in others with that id
            // is used. Nothing happens if none matches or its value is null.
            ChannelOption option = null;
            for (Object next : partition.first) {
                if (L4.k_2.a(((ChannelOption) next).channelId, selectedId)) {
                    option = (ChannelOption) next;
                    break;
                }
            }
            if (option != null) {
                ObservedRecord value = option.record;
                if (value != null) {
                    this.onSelected.a(value.id);
                }
            }
        }
        return x4.y_2.a;
    }
}
