/*
 * Keeps the suspended values of App.loadItemsPage. o stores the resumed value, sets the sign bit
 * of label, and re-enters loadItemsPage on the owning App with null and zero arguments plus this
 * object.
 */
package app.ui;

import co.privinor.iptv.App;

public final class AppSuspendContinuation extends D4.c_2 {
    public App app;
    public String source;
    public Object result;
    public int label;
    public final App this$0;

    public AppSuspendContinuation(App app, D4.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = app;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItemsPage(null, null, 0, 0, this);
    }
}
