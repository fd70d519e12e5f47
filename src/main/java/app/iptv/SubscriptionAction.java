/*
 * No-argument callback over a Repository, chosen by index. Index 0 sends GET
 * /v1/billing/subscription through Repository.request and returns the answer's JSON object.
 * Index 1 sets repository.active to false, and any other index sets it to true; both return Unit.
 * Each update passes null as its first argument.
 */
package app.iptv;

import K4.Clock;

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
                return (Repository.request(this.repository, "GET", "/v1/billing/subscription", null, 12));
            case 1:
                Repository repository = this.repository;
                Boolean bool = Boolean.FALSE;
                Z4.G_2 mutableValue = repository.active;
                mutableValue.getClass();
                mutableValue.g(null, bool);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Repository repository2 = this.repository;
                Boolean bool2 = Boolean.TRUE;
                Z4.G_2 mutableValue2 = repository2.active;
                mutableValue2.getClass();
                mutableValue2.g(null, bool2);
                return Unit.INSTANCE;
        }
    }
}
