/*
 * Bundles ten unrelated one-argument callbacks into one class. The constructor stores up to four
 * captured objects and a selector, and a() casts those objects to whatever its selected case needs
 * before running that case. Case 0 launches a hidden sign-in activity and reports launch failure
 * on the given executor. Cases 1, 3, 6 and 7 update observable state holders. Case 2 and the
 * default toggle reminders behind a notification-permission check. Cases 4, 5 and 8 fill lazy
 * grid, column and row scopes. Every branch returns y_2.a, so callers only rely on the side
 * effects.
 */
package app.credentials.dispatch;

import A.w_2;

import B.C_2;
import B.j_2;

import L4.k_2;

import P.Y_2;
import P.c0_2;

import T4.p_2;
import T4.r_2;

import W4.x;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import app.iptv.Channel;
import app.iptv.ChannelOption;
import app.iptv.GuestReminder;
import app.iptv.SearchUtils;

import d.i;

import d4.l_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ui.ScaffoldContent;

import lazy.Wrapper;

import app.ui2.CatalogOptionItems;
import app.ui2.CatalogScreens;
import app.ui2.ChannelOptionItems;
import app.ui2.ClientWarmup;
import app.ui2.ItemKeySelector;
import app.ui2.KeySelector;
import app.ui2.LambdaSwitchAdapter;
import app.ui2.ListItemContent;
import app.ui2.ScreenContentLambda3;
import app.ui2.LiveListNotice;
import app.ui2.LiveSelection;
import app.ui2.PlaybackStatus;
import app.ui2.SourceCategory;

import portal.CatalogNode;

import app.update.ScheduleStep;

import x4.y_2;

public final class ActionBlock implements K4.c_2 {
    // Picks which of the merged lambda bodies runs.
    public final int selector;
    /**
     * The type of each captured slot depends on selector. A caller that passes them in the wrong
     * order fails with ClassCastException when a() runs, not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Selector comes last here, after the four captured values. The meaning of each slot is fixed
     * only by the case that later reads it.
     */
    public ActionBlock(Object first, Object second, Object third, Object fourth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object a(Object arg) {
        switch (selector) {
            case 0:
                {
                    l_2 result = (l_2) arg;
                    CancellationSignal signal = (CancellationSignal) this.first;
                    // The body runs only when v1.e_2.a(signal) is false. The same check is
                    // repeated in the catch, so no failure is reported once it turns true.
                    if (!v1.e_2.a(signal)) {
                        CdnInfo helper = (CdnInfo) this.second;
                        Context context = helper.context;
                        Intent intent = new Intent(context, HiddenActivity.class);
                        w1.a_2.a(helper.receiver, intent, "BEGIN_SIGN_IN");
                        // The pending intent carried by the result travels to HiddenActivity as
                        // this extra.
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.l);
                        try {
                            // If startActivity throws, the failure is not propagated. A
                            // CallbackRunnable with selector 0 is posted on the executor in third,
                            // and it hands an error describing the launch failure to the callback
                            // in fourth.
                            helper.context.startActivity(intent);
                        } catch (Exception e) {
                            if (!v1.e_2.a(signal)) {
                                q1.f_2 callback = (q1.f_2) this.fourth;
                                CallbackRunnable runnable = new CallbackRunnable(callback, 0);
                                ((Executor) this.third).execute(runnable);
                            }
                        }
                    }
                    return y_2.a;
                }
            case 1:
                {
                    // Runs when a search is submitted. first.b() runs before any state changes.
                    // The query is then stored in second. The number in third is replaced by its
                    // k() value plus one. Finally fourth is set to "search".
                    String value = (String) arg;
                    k_2.e(value, "query");
                    ((K4.a_2) this.first).b();
                    ((Y_2) this.second).setValue(value);
                    c0_2 requestId = (c0_2) this.third;
                    requestId.l(requestId.k() + 1);
                    ((Y_2) this.fourth).setValue("search");
                    return y_2.a;
                }
            case 2:
                {
                    // The message holder is cleared first, so an earlier warning never survives a
                    // new toggle.
                    boolean enabled = (Boolean) arg;
                    Y_2 message = (Y_2) this.fourth;
                    message.setValue(null);
                    GuestReminder reminder = (GuestReminder) this.first;
                    // Disabling always goes straight through. For enabling on API 33 or later, if
                    // checkSelfPermission reports anything other than granted (0), the permission
                    // is only requested through third and the reminder is left untouched on this
                    // call. Otherwise a denied notification setting shows the first message, and a
                    // false return from setEnabled(true) shows the second.
                    if (!enabled) {
                        reminder.setEnabled(false);
                    } else if (Build.VERSION.SDK_INT >= 33
                            && ((Context) this.second).checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                        ((i) this.third).k0("android.permission.POST_NOTIFICATIONS");
                    } else if (!reminder.notificationsAllowed()) {
                        message.setValue("Permite las notificaciones en los ajustes de Android si quieres recibir el recordatorio.");
                    } else if (!reminder.setEnabled(true)) {
                        message.setValue("No se pudo programar. El recordatorio dentro de JAN sigue disponible.");
                    }
                    return y_2.a;
                }
            case 3:
                {
                    // The stored query is whatever r_2.b1 returns for the input and 160, not the
                    // raw input.
                    String value2 = (String) arg;
                    k_2.e(value2, "it");
                    String str = r_2.b1(value2, 160);
                    Y_2 query = (Y_2) this.second;
                    query.setValue(str);
                    SourceCategory sourceCategory = SourceCategory.ANIME;
                    // The extra step applies only to the ANIME category, and only while third
                    // reads 0. It compares the normalized query against this fixed title set, so
                    // set entries must already be in normalized form. On a match, third is set to
                    // 1 and fourth to 0.
                    if ((SourceCategory) this.first == sourceCategory) {
                        c0_2 requestId = (c0_2) this.third;
                        if (requestId.k() == 0) {
                            Set titles = y4.l_2.X(new String[]{"dragon ball", "dragon ball z", "dragon ball gt",
                                    "dragon ball super", "tokyo revengers", "naruto", "one piece"});
                            p_2 diacritics = SearchUtils.DIACRITICS;
                            if (titles.contains(SearchUtils.normalizeTitle((String) query.getValue()))) {
                                requestId.l(1);
                                ((c0_2) this.fourth).l(0);
                            }
                        }
                    }
                    return y_2.a;
                }
            case 4:
                {
                    // The "live-empty" item is added only when the list is empty. One item per
                    // option follows, keyed and typed by the two Wrapper blocks. The
                    // "live-more" item is always appended last, even when the list is empty.
                    j_2 gridScope = (j_2) arg;
                    k_2.e(gridScope, "$this$LazyVerticalGrid");
                    List options = (List) this.first;
                    if (options.isEmpty()) {
                        KeySelector emptyKey = new KeySelector(12);
                        X.b_2 emptyContent = (X.b_2) this.second;
                        ScaffoldContent emptyBlock = new ScaffoldContent(emptyContent, 1);
                        w_2.g(gridScope, "live-empty", emptyKey, null, new X.b_2(emptyBlock, true, 1237597563), 4);
                    }
                    KeySelector itemKey = new KeySelector(13);
                    KeySelector itemType = new KeySelector(14);
                    int size = options.size();
                    Wrapper keyBlock = new Wrapper(itemKey, 17, options);
                    Wrapper typeBlock = new Wrapper(itemType, 18, options);
                    X.b_2 itemContent = (X.b_2) this.third;
                    ChannelOptionItems items = new ChannelOptionItems(options, itemContent, 0);
                    gridScope.o0(size, keyBlock, typeBlock, new X.b_2(items, true, 699646206));
                    KeySelector moreKey = new KeySelector(15);
                    X.b_2 moreContent = (X.b_2) this.fourth;
                    ScaffoldContent moreBlock = new ScaffoldContent(moreContent, 2);
                    w_2.g(gridScope, "live-more", moreKey, null, new X.b_2(moreBlock, true, -2123657354), 4);
                    return y_2.a;
                }
            case 5:
                {
                    // Column order is the header built from second first, then the notice if it
                    // applies, then one item per option.
                    A.i listScope = (A.i) arg;
                    k_2.e(listScope, "$this$LazyColumn");
                    LiveSelection live = (LiveSelection) this.second;
                    ScreenContentLambda3 header = new ScreenContentLambda3(4, live);
                    w_2.f(listScope, null, new X.b_2(header, true, 574256416), 3);
                    List options2 = (List) this.first;
                    // Adds the notice item when at least one option has a non-blank label.
                    findLabeled: {
                        // An empty list skips the scan, so the notice is never added for it. The
                        // loop exits through the label as soon as the iterator runs out without a
                        // labeled option.
                        if (!(options2 instanceof Collection) || !options2.isEmpty()) {
                            Iterator iterator = options2.iterator();
                            String label;
                            do {
                                if (!iterator.hasNext()) {
                                    break findLabeled;
                                }
                                ChannelOption option = (ChannelOption) iterator.next();
                                k_2.e(option, "option");
                                Channel channel = option.channel;
                                if (channel != null) {
                                    label = channel.url;
                                } else {
                                    label = null;
                                }
                            } while (label == null || r_2.K0(label));
                            w_2.f(listScope, null, LiveListNotice.CONTENT, 3);
                        }
                    }
                    // First option without a label that still has a config.
                    Iterator iterator2 = options2.iterator();
                    Object obj;
                    ChannelOption option2;
                    String label2;
                    do {
                        if (!iterator2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator2.next();
                        option2 = (ChannelOption) obj;
                        k_2.e(option2, "option");
                        Channel channel2 = option2.channel;
                        if (channel2 != null) {
                            label2 = channel2.url;
                        } else {
                            label2 = null;
                        }
                    } while (label2 != null && !r_2.K0(label2) || option2.record == null);
                    ChannelOption channelOption = (ChannelOption) obj;
                    // selectedId is null when no option qualifies, and CatalogOptionItems receives
                    // it as is.
                    String selectedId = channelOption != null ? channelOption.channelId : null;
                    KeySelector itemKey = new KeySelector(28);
                    int size = options2.size();
                    Wrapper keyBlock = new Wrapper(itemKey, 22, options2);
                    PlaybackStatus typeBlock = new PlaybackStatus(7, options2);
                    Y_2 selection = (Y_2) this.fourth;
                    K4.e_2 onSelect = (K4.e_2) this.third;
                    CatalogOptionItems items = new CatalogOptionItems(options2, selectedId, onSelect, live, selection, 1);
                    listScope.o0(size, keyBlock, typeBlock, new X.b_2(items, true, -632812321));
                    return y_2.a;
                }
            case 6:
                {
                    // The offset is stored in second and the flag in third is cleared before x.r
                    // is called. That call receives first and a ClientWarmup wrapping the grid
                    // state.
                    Integer offset = (Integer) arg;
                    ((Y_2) this.second).setValue(offset);
                    ((Y_2) this.third).setValue(Boolean.FALSE);
                    C_2 gridState = (C_2) this.fourth;
                    ClientWarmup warmup = new ClientWarmup(gridState, null);
                    x.r((b5.c_2) this.first, null, null, warmup, 3);
                    return y_2.a;
                }
            case 7:
                {
                    // A null argument falls back to the node in first. Otherwise the node is the m
                    // of the first pair in second whose l equals the number.
                    Integer num = (Integer) arg;
                    CatalogNode node;
                    if (num != null) {
                        Iterator iterator = ((List) this.second).iterator();
                        Object next;
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                        } while (((Number) ((x4.i) next).l).intValue() != num.intValue());
                        x4.i activeSelection = (x4.i) next;
                        // A number matching no pair gives a null node, so third keeps its old
                        // value. Even then, fourth is still set to false below.
                        if (activeSelection != null) {
                            node = (CatalogNode) activeSelection.m;
                        } else {
                            node = null;
                        }
                    } else {
                        node = (CatalogNode) this.first;
                    }
                    if (node != null) {
                        app.cache.CatalogStateCache cache = CatalogScreens.getCache();
                        // The map and both fields are cleared while holding the cache lock, so any
                        // other code locking the same object sees either the full cache or an
                        // empty one. The new source id is only published after the cache is
                        // cleared.
                        synchronized (cache) {
                            cache.getEntries().clear();
                            cache.resetFor(null);
                        }
                        String key = app.ui2.NodeKeyKt.key(node.getId());
                        ((Y_2) this.third).setValue(key);
                    }
                    ((Y_2) this.fourth).setValue(Boolean.FALSE);
                    return y_2.a;
                }
            case 8:
                {
                    // One row item per entry. Every item's content sees the same node, headers
                    // list and selection holder.
                    A.i rowScope = (A.i) arg;
                    k_2.e(rowScope, "$this$LazyRow");
                    ItemKeySelector keySelector = new ItemKeySelector(8);
                    List entries = (List) this.first;
                    int size = entries.size();
                    LambdaSwitchAdapter keyBlock = new LambdaSwitchAdapter(keySelector, 7, entries);
                    PlaybackStatus typeBlock = new PlaybackStatus(13, entries);
                    List headers = (List) this.third;
                    Y_2 selection = (Y_2) this.fourth;
                    CatalogNode node = (CatalogNode) this.second;
                    ListItemContent content = new ListItemContent(entries, node, headers, selection, 2);
                    rowScope.o0(size, keyBlock, typeBlock, new X.b_2(content, true, -632812321));
                    return y_2.a;
                }
            default:
                {
                    // Follows the same permission and enable sequence as case 2, but for
                    // ScheduleStep and with its own messages.
                    boolean enabled2 = (Boolean) arg;
                    Y_2 message = (Y_2) this.fourth;
                    message.setValue(null);
                    ScheduleStep manager = (ScheduleStep) this.first;
                    if (!enabled2) {
                        manager.setEnabled(false);
                    } else if (Build.VERSION.SDK_INT >= 33
                            && ((Context) this.second).checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                        ((i) this.third).k0("android.permission.POST_NOTIFICATIONS");
                    } else if (!manager.notificationsAllowed()) {
                        message.setValue("Permite las notificaciones de JAN en los ajustes de Android.");
                    } else if (!manager.setEnabled(true)) {
                        message.setValue("Android no permiti\u00f3 programar los avisos. Puedes buscar actualizaciones manualmente.");
                    }
                    return y_2.a;
                }
        }
    }
}
