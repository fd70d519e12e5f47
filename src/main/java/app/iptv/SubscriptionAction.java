/*
 * No-argument callback over a Repository, chosen by index. Index 0 sends GET
 * /v1/billing/subscription through Repository.request and passes the response to
 * JsonBuilderKt.resolve, returning its result. Index 1 sets repository.active to false, and any
 * other index sets it to true; both return Unit. Each update passes null as its first argument.
 */
package app.iptv;

import app.json.JsonBuilderKt;
import app.state.MutableValue;
import app.ui.Clock;

import kotlin.Unit;

public final class SubscriptionAction implements Clock {
    public final int index;
    public final Repository repository;

    public SubscriptionAction(Repository repository, int i) {
        this.index = i;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return JsonBuilderKt.resolve(Repository.request(this.repository, "GET", "/v1/billing/subscription", null, 12));
            case 1:
                Repository repository = this.repository;
                Boolean bool = Boolean.FALSE;
                MutableValue mutableValue = repository.active;
                mutableValue.getClass();
                mutableValue.update(null, bool);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Repository repository2 = this.repository;
                Boolean bool2 = Boolean.TRUE;
                MutableValue mutableValue2 = repository2.active;
                mutableValue2.getClass();
                mutableValue2.update(null, bool2);
                return Unit.INSTANCE;
        }
    }
}
