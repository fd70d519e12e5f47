/*
 * A value describing a billing plan: its id, display name, amount in cents with a currency, and a
 * maximum stream count. Equality compares every field, and hashing mixes them in declaration order
 * with multiplier 31.
 */
package app.iptv;

public final class BillingPlan {
    public final String currency;
    public final String id;
    public final int maxStreams;
    public final String name;
    /**
     * The amount is stored as an integer count of cents, so equality compares exact values; for
     * example, 999 stands for 9.99 in the plan's currency.
     */
    public final long amountCents;

    public BillingPlan(String id, String name, long amountCents, String currency, int maxStreams) {
        this.id = id;
        this.name = name;
        this.amountCents = amountCents;
        this.currency = currency;
        this.maxStreams = maxStreams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingPlan)) {
            return false;
        }
        BillingPlan plan = (BillingPlan) other;
        return L4.k_2.a(this.id, plan.id) && L4.k_2.a(this.name, plan.name) && this.amountCents == plan.amountCents && L4.k_2.a(this.currency, plan.currency) && this.maxStreams == plan.maxStreams;
    }

    @Override
    public final int hashCode() {
        int hash = A.w_2.h(this.id.hashCode() * 31, 31, this.name);
        long amount = this.amountCents;
        // The long amount is folded by xoring its high and low 32 bits before mixing; for example,
        // 999 folds to 999 because its high half is zero.
        return A.w_2.h((hash + ((int) (amount ^ (amount >>> 32)))) * 31, 31, this.currency) + this.maxStreams;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JanBillingPlan(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", amountCents=");
        sb.append(this.amountCents);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", maxStreams=");
        return A.w_2.n(sb, this.maxStreams, ")");
    }
}
