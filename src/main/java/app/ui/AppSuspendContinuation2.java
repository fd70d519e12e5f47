/*
 * Resume state for ProviderSessionLoader.checkAccess: l saves the result, sets label's top bit and
 * calls checkAccess again with this object.
 */
package app.ui;

import co.privinor.iptv.App;

public final class AppSuspendContinuation2 extends z3.c_2 {
    public App app;
    public String text;
    public Object result;
    public int label;

    public AppSuspendContinuation2(x3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProviderSessionLoader.checkAccess(null, null, this);
    }
}
