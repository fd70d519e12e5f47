/*
 * Single-argument callbacks that first run a supplied callback and then update one state holder,
 * with the update chosen by variant. Variant 0 appends an id to a list, while every other variant
 * stores the given Title directly.
 */
package app.ui;

import app.collections.CollectionUtils;

import app.iptv2.Title;

import app.state.EventCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter implements Function1 {

    public final int variant;

    public final Function0 callback;

    public final EventCallback state;

    public ValueSetter(Function0 callback, EventCallback state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String id = (String) obj;
                // A null id throws here, before the callback runs.
                Intrinsics.checkNotNullParameter(id, "id");
                this.callback.invoke();
                EventCallback eventCallback = this.state;
                // Appends only when the id differs from the current last element, so an id
                // repeated in a row is not stacked. For example, [a, b] given b stays unchanged,
                // while given a it becomes [a, b, a]. An empty list has no last element and always
                // receives the id.
                if (!Intrinsics.areEqual(CollectionUtils.lastOrNull((List) eventCallback.getValue()), id)) {
                    eventCallback.setValue(CollectionUtils.plus((List) eventCallback.getValue(), id));
                }
                break;
            case 1:
                // A null Title throws here, so neither the callback nor the state update happens.
                Intrinsics.checkNotNullParameter((Title) obj, "it");
                this.callback.invoke();
                this.state.setValue((Title) obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter((Title) obj, "it");
                this.callback.invoke();
                this.state.setValue((Title) obj);
                break;
            default:
                Intrinsics.checkNotNullParameter((Title) obj, "it");
                this.callback.invoke();
                this.state.setValue((Title) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
