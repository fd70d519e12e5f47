/*
 * Serves as a zero-argument action that adds one to a shared counter, whatever kind is. Kinds 3 to
 * 7 first read a static field of ContentUi or StateHelper. The default kind also empties
 * StateHelper.cache under its lock before incrementing. The increment goes through j() and k(j() +
 * 1), so a counter at 4 becomes 5.
 */
package app.player;

import java.util.LinkedHashMap;
import java.util.List;

import app.iptv2.TimedCache;

public final class CounterAction implements G3.a_2 {
    public final int kind;
    /**
     * Shared with whoever created the action; each call writes it back as one more than it read.
     */
    public final M.g0_2 counter;

    public CounterAction(int i, M.g0_2 mutableInt) {
        this.kind = i;
        this.counter = mutableInt;
    }

    @Override // G3.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                M.g0_2 mutableInt = this.counter;
                mutableInt.k(mutableInt.j() + 1);
                return t3.y_2.a;
            case 1:
                M.g0_2 mutableInt2 = this.counter;
                mutableInt2.k(mutableInt2.j() + 1);
                return t3.y_2.a;
            case 2:
                M.g0_2 mutableInt3 = this.counter;
                mutableInt3.k(mutableInt3.j() + 1);
                return t3.y_2.a;
            case 3:
                // Reading ContentUi.typeFilters forces ContentUi to be initialized, as Java does
                // on first static field access, before the increment.
                List list = ContentUi.typeFilters;
                M.g0_2 mutableInt4 = this.counter;
                mutableInt4.k(mutableInt4.j() + 1);
                return t3.y_2.a;
            case 4:
                List list2 = ContentUi.typeFilters;
                M.g0_2 mutableInt5 = this.counter;
                mutableInt5.k(mutableInt5.j() + 1);
                return t3.y_2.a;
            case 5:
                List list3 = ContentUi.typeFilters;
                M.g0_2 mutableInt6 = this.counter;
                mutableInt6.k(mutableInt6.j() + 1);
                return t3.y_2.a;
            case 6:
                List list4 = ContentUi.typeFilters;
                M.g0_2 mutableInt7 = this.counter;
                mutableInt7.k(mutableInt7.j() + 1);
                return t3.y_2.a;
            case 7:
                // Likewise, this read makes sure StateHelper is initialized before the counter
                // changes.
                TimedCache timedCache = StateHelper.cache;
                M.g0_2 mutableInt8 = this.counter;
                mutableInt8.k(mutableInt8.j() + 1);
                return t3.y_2.a;
            default:
                M.g0_2 mutableInt9 = this.counter;
                TimedCache timedCache2 = StateHelper.cache;
                // Clearing the map and both last-seen fields in one block on the cache means code
                // locking the same object never sees an empty map beside a stale lastKey.
                synchronized (timedCache2) {
                    ((LinkedHashMap) timedCache2.entries).clear();
                    timedCache2.lastKey = null;
                    timedCache2.lastTimestamp = null;
                }
                // The increment comes after the clear, so anything reacting to the new count finds
                // the cache already empty.
                mutableInt9.k(mutableInt9.j() + 1);
                return t3.y_2.a;
        }
    }
}
