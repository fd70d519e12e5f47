/*
 * Packs a profile, a list and a ChannelLibrary into one x4.o_2 as a four-argument suspend
 * function. j copies the arguments into a new instance and runs o at once, returning them in that
 * order.
 */
package app.ui;

import app.iptv.ChannelLibrary;
import app.iptv.Profile;

import java.util.List;

public final class ResultSuspendLambda extends D4.j_2 implements K4.g {
    public Profile profile;
    public List items;
    public ChannelLibrary cursor;

    public ResultSuspendLambda(int i4, B4.d_2 continuation) {
        super(i4, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        // A new instance on each call keeps concurrent invocations from sharing fields.
        ResultSuspendLambda resultSuspendLambda = new ResultSuspendLambda(4, (B4.d_2) obj4);
        resultSuspendLambda.profile = (Profile) obj;
        resultSuspendLambda.items = (List) obj2;
        resultSuspendLambda.cursor = (ChannelLibrary) obj3;
        return resultSuspendLambda.o(x4.y_2.a);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        return new x4.o_2(this.profile, this.items, this.cursor);
    }
}
