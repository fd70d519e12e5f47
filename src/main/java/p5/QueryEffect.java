/*
 * The effect that the channel screen restarts on every change of the raw search text: after the
 * debounce it copies the trimmed text into the debounced query (app.ui2.debouncedTrimTask).
 */
package p5;

import app.ui2.DebouncedTrimTaskKt;

public final class QueryEffect extends D4.j_2 implements K4.e_2 {
    public final P.Y_2 query;
    public final P.Y_2 debouncedQuery;
    public int label;

    public QueryEffect(P.Y_2 query, P.Y_2 debouncedQuery, B4.d_2 continuation) {
        super(2, continuation);
        this.query = query;
        this.debouncedQuery = debouncedQuery;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new QueryEffect(this.query, this.debouncedQuery, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((QueryEffect) m((B4.d_2) obj2, obj)).o(x4.y_2.a);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = DebouncedTrimTaskKt.debouncedTrimTask(this.query, this.debouncedQuery, this);
            if (result == C4.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return x4.y_2.a;
    }
}
