/*
 * Handles a new query string by storing it in the query state and resetting the page counter to 0,
 * so paging restarts for each query. Both modes perform the same two writes in the same order.
 */
package app.player;

import app.base.UnitValue;
import app.checks.Checks;
import app.functions.Callback;
import app.runtime.EventCallback;
import app.runtime.MutableInt;

import java.util.List;

public final class QueryChangeHandler implements Callback {
    public final int mode;
    public final EventCallback query;
    public final MutableInt pageCounter;

    public QueryChangeHandler(EventCallback query, MutableInt pageCounter, int mode) {
        this.mode = mode;
        this.query = query;
        this.pageCounter = pageCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        MutableInt mutableInt = this.pageCounter;
        EventCallback callback = this.query;
        switch (i) {
            case 0:
                // A null string fails here, before either state is changed.
                Checks.notNull(str, "it");
                callback.setValue(str);
                // Example: with the counter at 3, entering "ab" sets the query to "ab" and the
                // counter to 0. The query is written first, then the counter.
                mutableInt.setInt(0);
                return UnitValue.INSTANCE;
            default:
                Checks.notNull(str, "it");
                List list = ContentUi.typeFilters;
                callback.setValue(str);
                mutableInt.setInt(0);
                return UnitValue.INSTANCE;
        }
    }
}
