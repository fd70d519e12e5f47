/*
 * Maps a list or UI element to a key, a fixed tag or a derived value, with the constructor's kind
 * picking the case. Cases mostly come in pairs over the same element type: one returns the
 * element's id or key, and the next returns a fixed string that ignores the argument. Every case
 * casts its argument and passes it to L4.k_2.e with a label before reading it.
 */
package app.ui2;

import java.util.regex.Pattern;

import app.iptv.Title;
import app.iptv.ContinueCard;
import app.iptv.ObservedRecord;
import app.iptv.ChannelOption;

public final class KeySelector implements K4.c_2 {
    /**
     * Fixed at construction; any value outside 0 to 28 falls into the default case, which expects
     * a Filter.
     */
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        String quoted;
        switch (this.kind) {
            case 0: {
                // If a kind is paired with an argument of another type, this cast throws
                // ClassCastException, as the cast does in every other case.
                Title title = (Title) obj;
                L4.k_2.e(title, "it");
                return title.id;
            }
            case 1: {
                Title it = (Title) obj;
                L4.k_2.e(it, "it");
                // Returns the same tag for every Title, so all items keyed by this selector share
                // one value.
                return "local_title";
            }
            case 2: {
                ContinueCard item = (ContinueCard) obj;
                L4.k_2.e(item, "it");
                return item.entry.id;
            }
            case 3: {
                ContinueCard it2 = (ContinueCard) obj;
                L4.k_2.e(it2, "it");
                return "history";
            }
            case 4: {
                B.x items = (B.x) obj;
                L4.k_2.e(items, "$this$item");
                // Cases 4, 7, 8, 9, 12 and 15 are identical: each reads nothing from the B.x
                // argument and wraps w5.d_2.a(B.x.b) in a new B.d_2.
                long span = w5.d_2.a(B.x.b);
                return new B.d_2(span);
            }
            case 5: {
                ObservedRecord item2 = (ObservedRecord) obj;
                L4.k_2.e(item2, "it");
                return item2.id;
            }
            case 6: {
                ObservedRecord it3 = (ObservedRecord) obj;
                L4.k_2.e(it3, "it");
                return "title";
            }
            case 7: {
                B.x item3 = (B.x) obj;
                L4.k_2.e(item3, "$this$item");
                long span2 = w5.d_2.a(B.x.b);
                return new B.d_2(span2);
            }
            case 8: {
                B.x items2 = (B.x) obj;
                L4.k_2.e(items2, "$this$item");
                long span3 = w5.d_2.a(B.x.b);
                return new B.d_2(span3);
            }
            case 9: {
                B.x item4 = (B.x) obj;
                L4.k_2.e(item4, "$this$item");
                long span4 = w5.d_2.a(B.x.b);
                return new B.d_2(span4);
            }
            case 10: {
                ObservedRecord item5 = (ObservedRecord) obj;
                L4.k_2.e(item5, "it");
                return item5.id;
            }
            case 11: {
                ObservedRecord it4 = (ObservedRecord) obj;
                L4.k_2.e(it4, "it");
                return "popular_record";
            }
            case 12: {
                B.x item6 = (B.x) obj;
                L4.k_2.e(item6, "$this$item");
                long span5 = w5.d_2.a(B.x.b);
                return new B.d_2(span5);
            }
            case 13: {
                LiveFamily item7 = (LiveFamily) obj;
                L4.k_2.e(item7, "it");
                // Cases 13 and 16 both return LiveFamily.key; only their paired tags differ,
                // live-tv-channel against live-mobile-channel.
                return item7.key;
            }
            case 14: {
                LiveFamily it5 = (LiveFamily) obj;
                L4.k_2.e(it5, "it");
                return "live-tv-channel";
            }
            case 15: {
                B.x item8 = (B.x) obj;
                L4.k_2.e(item8, "$this$item");
                long span6 = w5.d_2.a(B.x.b);
                return new B.d_2(span6);
            }
            case 16: {
                LiveFamily item9 = (LiveFamily) obj;
                L4.k_2.e(item9, "it");
                return item9.key;
            }
            case 17: {
                LiveFamily it6 = (LiveFamily) obj;
                L4.k_2.e(it6, "it");
                return "live-mobile-channel";
            }
            case 18: {
                JanLiveCountry item10 = (JanLiveCountry) obj;
                L4.k_2.e(item10, "it");
                // JanLiveCountry is keyed by its code, the same value ActionThunk kind 2 hands to
                // its callback.
                return item10.code;
            }
            case 19: {
                String token = (String) obj;
                L4.k_2.e(token, "it");
                // Pattern.quote escapes the whole token as a regex literal, so a.b becomes \Qa.b\E
                // and matches only that text, not axb; cases 19 and 20 are the same.
                quoted = Pattern.quote(token);
                L4.k_2.d(quoted, "quote(...)");
                return quoted;
            }
            case 20: {
                String token2 = (String) obj;
                L4.k_2.e(token2, "it");
                quoted = Pattern.quote(token2);
                L4.k_2.d(quoted, "quote(...)");
                return quoted;
            }
            case 21: {
                IndexedFamily category = (IndexedFamily) obj;
                L4.k_2.e(category, "it");
                // Cases 21, 24 and 25 give the same result, derived from the category's rows by
                // y4.m_2.W.
                return y4.m_2.W(category.rows);
            }
            case 22: {
                IndexedChannel channel = (IndexedChannel) obj;
                L4.k_2.e(channel, "it");
                // Cases 22 and 23 return the channel's option object itself, while case 26 returns
                // only its id.
                return channel.option;
            }
            case 23: {
                IndexedChannel view = (IndexedChannel) obj;
                L4.k_2.e(view, "it");
                return view.option;
            }
            case 24: {
                IndexedFamily category2 = (IndexedFamily) obj;
                L4.k_2.e(category2, "it");
                return y4.m_2.W(category2.rows);
            }
            case 25: {
                IndexedFamily category3 = (IndexedFamily) obj;
                L4.k_2.e(category3, "it");
                return y4.m_2.W(category3.rows);
            }
            case 26: {
                IndexedChannel it7 = (IndexedChannel) obj;
                L4.k_2.e(it7, "it");
                return it7.option.channelId;
            }
            case 27: {
                T4.m_2 it8 = (T4.m_2) obj;
                L4.k_2.e(it8, "it");
                // Passes the result of c() on the T4.m_2 argument to T4.r_2.O0 with the constant
                // 3.
                return T4.r_2.O0(it8.c(), 3);
            }
            case 28: {
                ChannelOption it9 = (ChannelOption) obj;
                L4.k_2.e(it9, "it");
                // Keys a ChannelOption by channelId; no case here gives it a paired tag.
                return it9.channelId;
            }
            default: {
                Filter it10 = (Filter) obj;
                L4.k_2.e(it10, "it");
                return "filter";
            }
        }
    }
}
