/*
 * Handles one input value according to variant by writing to two states. In most variants the
 * first state takes the new text or value and the second is reset. Variant 3 builds lazy-row
 * items, and variant 9 calls a callback stored in the first state. The second state holds
 * different types across variants, such as null or Boolean, a Filter, or a String, so the field
 * names do not describe every variant.
 */
package app.ui2;

import app.iptv.ChannelNames;
import portal.CatalogNode;

public final class InputStateUpdater implements K4.c_2 {
    public final int variant;
    public final P.Y_2 errorState;
    public final P.Y_2 textState;

    /**
     * The first state goes into textState and the second into errorState; every branch below
     * treats textState as the value it writes first.
     */
    public InputStateUpdater(P.Y_2 mutableState, P.Y_2 mutableState2, int i) {
        this.variant = i;
        this.textState = mutableState;
        this.errorState = mutableState2;
    }

    @Override
    public final Object a(Object obj) {
        Object obj4 = Boolean.FALSE;
        P.Y_2 mutableState = this.errorState;
        P.Y_2 mutableState2 = this.textState;
        switch (this.variant) {
            // Variants 0, 1, 4 and 5 behave the same: store the non-null string and set the second
            // state to null.
            case 0:
                String str = (String) obj;
                L4.k_2.e(str, "it");
                mutableState2.setValue(str);
                mutableState.setValue(null);
                return x4.y_2.a;
            case 1:
                String str2 = (String) obj;
                L4.k_2.e(str2, "it");
                mutableState2.setValue(str2);
                mutableState.setValue(null);
                return x4.y_2.a;
            case 2:
                // Variants 2 and 8 always set the first state to FALSE. The second state changes
                // only when the result is non-null and its l field is not an x4.k_2, and it then
                // gets that field cast to Boolean.
                x4.l_2 result = (x4.l_2) obj;
                mutableState2.setValue(obj4);
                if (result != null) {
                    Object value = result.l;
                    Boolean bool = (Boolean) (value instanceof x4.k_2 ? null : value);
                    if (bool != null) {
                        mutableState.setValue(bool);
                    }
                }
                return x4.y_2.a;
            case 3:
                A.i lazyRowScope = (A.i) obj;
                L4.k_2.e(lazyRowScope, "$this$LazyRow");
                // Variant 3 runs in a LazyRow scope. It emits one item per Filter, with keys
                // (the filter's name) from ListItemKeyFactory(2) through i0.n_2. Each
                // item is drawn by LazyItemsContent with both states, so the row reads and writes
                // the same states as the caller.
                java.util.List itemRange = java.util.Arrays.asList(Filter.values());
                ListItemKeyFactory valueMapper = new ListItemKeyFactory(2);
                int size = itemRange.size();
                i0.n_2 keyFunction = new i0.n_2(valueMapper, 4, itemRange);
                PlaybackStatus contentType = new PlaybackStatus(1, itemRange);
                LazyItemsContent lazyItemsContent = new LazyItemsContent(itemRange, mutableState2, mutableState, 2);
                lazyRowScope.o0(size, keyFunction, contentType, new X.b_2(lazyItemsContent, true, -632812321));
                return x4.y_2.a;
            case 4:
                String str3 = (String) obj;
                L4.k_2.e(str3, "it");
                mutableState2.setValue(str3);
                mutableState.setValue(null);
                return x4.y_2.a;
            case 5:
                String str4 = (String) obj;
                L4.k_2.e(str4, "it");
                mutableState2.setValue(str4);
                mutableState.setValue(null);
                return x4.y_2.a;
            case 6:
                // Variant 6 stores the text and sets the second state to FALSE instead of null.
                String str5 = (String) obj;
                L4.k_2.e(str5, "it");
                mutableState2.setValue(str5);
                mutableState.setValue(obj4);
                return x4.y_2.a;
            case 7:
                String str6 = (String) obj;
                L4.k_2.e(str6, "it");
                // The text is stored after passing through T4.r_2.b1 with 120, and query is read
                // back from the state, so the filter check below sees the stored value, not the
                // raw input.
                mutableState2.setValue(T4.r_2.b1(str6, 120));
                Filter current = (Filter) mutableState.getValue();
                String query = (String) mutableState2.getValue();
                L4.k_2.e(current, "current");
                L4.k_2.e(query, "query");
                // Leave the ESPN filter when a non-blank query no longer fits it
                mutableState.setValue(current == Filter.ESPN && !T4.r_2.K0(query) && !ChannelNames.isEspn(query) ? Filter.ALL : current);
                return x4.y_2.a;
            case 8:
                x4.l_2 result2 = (x4.l_2) obj;
                mutableState2.setValue(obj4);
                if (result2 != null) {
                    Object value2 = result2.l;
                    Boolean bool2 = (Boolean) (value2 instanceof x4.k_2 ? null : value2);
                    if (bool2 != null) {
                        mutableState.setValue(bool2);
                    }
                }
                return x4.y_2.a;
            case 9:
                // Variant 9 expects the first state to hold a K4.c_2 callback. It passes the
                // number to that callback first and sets the second state to FALSE afterwards.
                Integer num = (Integer) obj;
                num.intValue();
                ((K4.c_2) mutableState2.getValue()).a(num);
                mutableState.setValue(obj4);
                return x4.y_2.a;
            case 10:
                // Variant 10 stores the name of the node's key, not the node itself.
                CatalogNode catalogNode = (CatalogNode) obj;
                L4.k_2.e(catalogNode, "it");
                mutableState2.setValue(catalogNode.getName());
                mutableState.setValue(obj4);
                return x4.y_2.a;
            case 11:
                String str7 = (String) obj;
                L4.k_2.e(str7, "it");
                // Accepts at most four digits
                if (str7.length() <= 4) {
                    // The whole string is scanned before anything is stored, so input with a
                    // non-digit anywhere, such as "12a", changes neither state. An empty string
                    // passes and stores "".
                    int i = 0;
                    while (true) {
                        if (i >= str7.length()) {
                            mutableState2.setValue(str7);
                            mutableState.setValue(obj4);
                            break;
                        }
                        // Character.isDigit accepts any Unicode decimal digit, so non-ASCII digits
                        // pass this check as well as 0 to 9.
                        if (!Character.isDigit(str7.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                }
                return x4.y_2.a;
            case 12:
                String str8 = (String) obj;
                L4.k_2.e(str8, "it");
                // Accepts at most four digits
                if (str8.length() <= 4) {
                    int i2 = 0;
                    while (true) {
                        if (i2 >= str8.length()) {
                            mutableState2.setValue(str8);
                            // Unlike variant 11, an empty string clears the text but leaves the
                            // second state unchanged; "0042" would store the text and set it to
                            // FALSE.
                            if (str8.length() > 0) {
                                mutableState.setValue(obj4);
                            }
                            break;
                        } else if (!Character.isDigit(str8.charAt(i2))) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
                return x4.y_2.a;
            default:
                // The default variant stores the Boolean, and on true it also sets the second
                // state to "", which a false value never does.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(booleanValue));
                if (booleanValue) {
                    mutableState.setValue("");
                }
                return x4.y_2.a;
        }
    }
}
