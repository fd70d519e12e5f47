/*
 * Adapts a value before handing it to the wrapped one-argument callback, with the index choosing
 * the adaptation. Text input is cut to a bounded length and then forwarded. A disposable-effect
 * scope yields a DisposeCallback that holds the callback, and nothing is forwarded in that case.
 * For ObservedRecord values only the record's id is passed on.
 */
package app.ui2;

import B0.DisposeCallback;
import K4.c_2;
import L4.k_2;
import P.F_2;
import T4.r_2;
import app.iptv.ObservedRecord;
import x4.y_2;

public final class ForwardingCallback implements c_2 {
    public final int index;
    public final c_2 callback;

    /**
     * Stores the callback without checking it. A null callback only fails when a branch that
     * forwards to it runs.
     */
    public ForwardingCallback(int i, c_2 callback) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object a(Object obj) {
        // The type of obj must match the branch: String for 0, F_2 for 1, ObservedRecord for every
        // other index. Any other type throws ClassCastException.
        switch (this.index) {
            case 0: {
                String text = (String) obj;
                k_2.e(text, "it");
                // Keep at most the first 160 characters.
                String trimmed = r_2.b1(text, 160);
                this.callback.a(trimmed);
                return y_2.a;
            }
            case 1:
                k_2.e((F_2) obj, "$this$DisposableEffect");
                // Returns the DisposeCallback to the caller instead of y_2.a, and does not invoke
                // the callback at this point.
                return new DisposeCallback(9, this.callback);
            case 2: {
                ObservedRecord observedRecord = (ObservedRecord) obj;
                k_2.e(observedRecord, "it");
                this.callback.a(observedRecord.id);
                return y_2.a;
            }
            // Cases 2 to 4 and the default behave the same way: each forwards only the id and
            // returns y_2.a.
            case 3: {
                ObservedRecord observedRecord = (ObservedRecord) obj;
                k_2.e(observedRecord, "it");
                this.callback.a(observedRecord.id);
                return y_2.a;
            }
            case 4: {
                ObservedRecord observedRecord = (ObservedRecord) obj;
                k_2.e(observedRecord, "it");
                this.callback.a(observedRecord.id);
                return y_2.a;
            }
            default: {
                ObservedRecord observedRecord = (ObservedRecord) obj;
                k_2.e(observedRecord, "it");
                this.callback.a(observedRecord.id);
                return y_2.a;
            }
        }
    }
}
