/*
 * Continuation for App.syncCatalog: o stores the resumed value in result, sets the sign bit of
 * labelBits, and re-enters syncCatalog with null and this object.
 */
package app.ui;

import co.privinor.iptv.App;

public final class AppContinuation2 extends D4.c_2 {
    public Object result;
    public final App app;
    public int labelBits;

    public AppContinuation2(App app2, D4.c_2 continuation) {
        super(continuation);
        this.app = app2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.app.syncCatalog(null, this);
    }
}
