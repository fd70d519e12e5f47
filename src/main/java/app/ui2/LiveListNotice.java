/*
 * The "Señales directas" item that ActionBlock's live-option column adds above the options when at
 * least one of them has a direct stream; it wraps AccountScreenSlots2's DIRECT_SOURCES_TITLE_ITEM.
 */
package app.ui2;

public abstract class LiveListNotice {
    public static final X.b_2 CONTENT = new X.b_2(AccountScreenSlots2.DIRECT_SOURCES_TITLE_ITEM, false, -1349287416);
}
