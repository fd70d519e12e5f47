/*
 * The content type of a lazy list's item at an index, so rows of one kind reuse each other's
 * layout: kind 7 the live list's option rows, kind 13 the section row's chips.
 */
package main;

import java.util.List;

public final class PlaybackStatus implements K4.c_2 {
    public final int kind;
    public final List list;

    public PlaybackStatus(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object a(Object index) {
        return this.kind == 7 ? "live-option" : "section";
    }
}
