/*
 * The content type of a lazy list's item at an index, so the rows of one list reuse each other's
 * layout: every item of the list it was built for gets the same type, its kind (1 related titles,
 * 7 live options, 8 plans, 9 devices, 11 seasons, 12 filtered titles, 13 section chips).
 */
package app.ui2;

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
        return this.kind;
    }
}
