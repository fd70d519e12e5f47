/*
 * Wraps a callback and an ObservedRecord as a no-argument function that, when invoked, passes the
 * record's id string to the callback and returns Unit. The kind code is stored at construction,
 * but as the switch is written, every case makes the same call.
 */
package app.player;

import app.iptv.ObservedRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FetchOutcome implements Function0 {
    /**
     * Selects the branch in invoke; values 0 through 6 have their own case, and any other value
     * goes to default with the same outcome.
     */
    public final int kind;

    public FetchOutcome(Function1 callback, ObservedRecord record, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.record = record;
    }

    public final Function1 callback;
    public final ObservedRecord record;

    @Override
    public final Object invoke() {
        // For example, a kind of 3 reaches case 3 and calls callback with record.id; whatever the
        // callback returns is discarded and Unit is returned instead.
        switch (kind) {
            case 0: {
                String id = record.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                String id = record.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 2: {
                String id = record.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 3: {
                String id = record.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 4: {
                String id = record.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 5: {
                String id = record.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 6: {
                String id = record.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                String id = record.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
