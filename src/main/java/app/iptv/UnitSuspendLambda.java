/*
 * Suspend block with no state that does nothing with the database. m makes a new instance for the
 * continuation, and h runs o on it. h then returns x4.y_2.a directly, ignoring whatever o gives
 * back.
 */
package app.iptv;

import android.database.sqlite.SQLiteDatabase;

public final class UnitSuspendLambda extends D4.j_2 implements K4.e_2 {
    public UnitSuspendLambda(int arity, B4.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object h(Object database, Object continuation) {
        UnitSuspendLambda unitSuspendLambda = (UnitSuspendLambda) m((B4.d_2) continuation, (SQLiteDatabase) database);
        x4.y_2 unit = x4.y_2.a;
        unitSuspendLambda.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object database) {
        return new UnitSuspendLambda(2, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        return x4.y_2.a;
    }
}
