/*
 * Acts as a one-argument handler whose branch is chosen by kind, and writes into two captured
 * states whose value types depend on the kind. Kind 0 fills a lazy row with every SelectionItem
 * entry. Kinds 1, 3, 4 and 5 update the query from text or a channel entry, and may change the
 * second state. Kind 2 passes an Integer to the function held in queryState. The default stores a
 * Boolean and may blank the second state.
 */
package app.player;

import app.portal2.ChannelEntry;
import app.iptv2.ChannelNames;
import app.o3.ItemMapper;

public final class SearchQueryHandler implements G3.c_2 {
    public final int kind;
    /**
     * Despite the name, it holds a String for kinds 1, 3, 4 and 5, a G3.c_2 function for kind 2,
     * and a Boolean for the default.
     */
    public final M.c0_2 queryState;
    /**
     * It holds a ChannelTab for kind 1, a Boolean for kinds 2 to 5, and a String for the default.
     */
    public final M.c0_2 flagState;

    public SearchQueryHandler(M.c0_2 eventCallback, M.c0_2 eventCallback2, int i) {
        this.kind = i;
        this.queryState = eventCallback;
        this.flagState = eventCallback2;
    }

    @Override // G3.c_2
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                x.h_2 scope = (x.h_2) obj;
                H3.k_2.e(scope, "$this$LazyRow");
                A3.a_2 entries = SelectionItem.entries;
                ItemMapper itemMapper = new ItemMapper(17);
                int count = entries.a();
                D.Q_2 keyFactory = new D.Q_2(itemMapper, 18, entries);
                B0.j_2 contentTypeFactory = new B0.j_2(14, entries);
                M.c0_2 eventCallback = this.queryState;
                SelectionItemContent itemContent = new SelectionItemContent(entries, eventCallback, this.flagState, 0);
                // The item count comes from entries.a(). Keys come from ItemMapper(17) through
                // keyFactory, and each item is drawn by SelectionItemContent with both states.
                scope.C(count, keyFactory, contentTypeFactory, new U.a_2(-632812321, itemContent, true));
                return t3.y_2.a;
            case 1:
                String str = (String) obj;
                H3.k_2.e(str, "it");
                String truncated = P3.o_2.J1(str, 120);
                M.c0_2 eventCallback2 = this.queryState;
                // The query is written before it is read back, so the tab check sees the text as
                // shortened by P3.o_2.J1 with limit 120.
                eventCallback2.setValue(truncated);
                M.c0_2 eventCallback3 = this.flagState;
                ChannelTab channelTab = (ChannelTab) eventCallback3.getValue();
                String str2 = (String) eventCallback2.getValue();
                H3.k_2.e(channelTab, "current");
                H3.k_2.e(str2, "query");
                // The tab is always written back. ESPN becomes ALL only when the query fails
                // P3.o_2.r1 and isEspnChannel rejects it. So ESPN with "news" turns to ALL, and
                // ESPN with a query isEspnChannel accepts stays ESPN.
                eventCallback3.setValue(channelTab == ChannelTab.ESPN && !P3.o_2.r1(str2) && !ChannelNames.isEspnChannel(str2) ? ChannelTab.ALL : channelTab);
                return t3.y_2.a;
            case 2:
                Integer selected = (Integer) obj;
                ((G3.c_2) this.queryState.getValue()).b(selected);
                this.flagState.setValue(Boolean.FALSE);
                return t3.y_2.a;
            case 3:
                ChannelEntry channelEntry = (ChannelEntry) obj;
                H3.k_2.e(channelEntry, "it");
                String name = channelEntry.channel.getName();
                this.queryState.setValue(name);
                this.flagState.setValue(Boolean.FALSE);
                return t3.y_2.a;
            case 4:
                String str3 = (String) obj;
                H3.k_2.e(str3, "it");
                // Input longer than four characters, or containing any non-digit, changes nothing:
                // "0123" is stored, "12a" returns at 'a', and "" passes. Character.isDigit also
                // accepts non-ASCII digits.
                if (str3.length() <= 4) {
                    for (int i = 0; i < str3.length(); i++) {
                        if (!Character.isDigit(str3.charAt(i))) {
                            return t3.y_2.a;
                        }
                    }
                    this.queryState.setValue(str3);
                    this.flagState.setValue(Boolean.FALSE);
                }
                return t3.y_2.a;
            case 5:
                String str4 = (String) obj;
                H3.k_2.e(str4, "it");
                if (str4.length() <= 4) {
                    for (int i2 = 0; i2 < str4.length(); i2++) {
                        if (!Character.isDigit(str4.charAt(i2))) {
                            return t3.y_2.a;
                        }
                    }
                    this.queryState.setValue(str4);
                    // Unlike kind 4, the flag is cleared only for non-empty input; "" updates the
                    // query but leaves the flag as it was.
                    if (str4.length() > 0) {
                        this.flagState.setValue(Boolean.FALSE);
                    }
                }
                return t3.y_2.a;
            default:
                boolean checked = ((Boolean) obj).booleanValue();
                this.queryState.setValue(Boolean.valueOf(checked));
                // Only true blanks flagState to ""; false is stored but leaves flagState
                // unchanged.
                if (checked) {
                    this.flagState.setValue("");
                }
                return t3.y_2.a;
        }
    }
}
