/*
 * Immutable value that records one library browsing state: scope, policy, section, query, sort
 * order, period, format, page offset, loaded rows, total, whether more rows remain, and the grid's
 * index and offset. Equality and hashCode take in all thirteen fields, so two snapshots match only
 * when every one of them matches, including the full rows list.
 */
package app.player;

import app.iptv2.ObservedPolicy;
import app.iptv2.SortOrder;

import java.util.List;

public final class JanLibrarySnapshot {
    public final String scope;
    public final ObservedPolicy policy;
    public final CategoryType section;
    public final String query;
    public final SortOrder order;
    public final int period;
    public final int format;
    public final int offset;
    public final List rows;
    public final int total;
    public final boolean more;
    public final int gridIndex;
    public final int gridOffset;

    /**
     * policy, section, query, order and rows each go to H3.k_2.e with their names before
     * assignment; scope does not, and hashCode treats a null scope as 0.
     */
    public JanLibrarySnapshot(String scope, ObservedPolicy policy, CategoryType section, String query, SortOrder order, int period, int format, int offset, List rows, int total, boolean more, int gridIndex, int gridOffset) {
        H3.k_2.e(policy, "policy");
        H3.k_2.e(section, "section");
        H3.k_2.e(query, "query");
        H3.k_2.e(order, "order");
        H3.k_2.e(rows, "rows");
        this.scope = scope;
        this.policy = policy;
        this.section = section;
        this.query = query;
        this.order = order;
        this.period = period;
        this.format = format;
        this.offset = offset;
        this.rows = rows;
        this.total = total;
        this.more = more;
        this.gridIndex = gridIndex;
        this.gridOffset = gridOffset;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof JanLibrarySnapshot) {
            JanLibrarySnapshot janLibrarySnapshot = (JanLibrarySnapshot) obj;
            // section and order are compared with ==, so they match only when both snapshots hold
            // the same instance; the other object fields go through H3.k_2.a.
            if (H3.k_2.a(this.scope, janLibrarySnapshot.scope) && H3.k_2.a(this.policy, janLibrarySnapshot.policy) && this.section == janLibrarySnapshot.section && H3.k_2.a(this.query, janLibrarySnapshot.query) && this.order == janLibrarySnapshot.order && this.period == janLibrarySnapshot.period && this.format == janLibrarySnapshot.format && this.offset == janLibrarySnapshot.offset && H3.k_2.a(this.rows, janLibrarySnapshot.rows) && this.total == janLibrarySnapshot.total && this.more == janLibrarySnapshot.more && this.gridIndex == janLibrarySnapshot.gridIndex && this.gridOffset == janLibrarySnapshot.gridOffset) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; more adds 1231 when true and
        // 1237 when false, as Boolean.hashCode does.
        String scope = this.scope;
        // A null scope contributes 0, so with scope null the next step reduces to
        // policy.hashCode() * 31.
        int scopeHash = (scope == null ? 0 : scope.hashCode()) * 31;
        int policyHash = (this.policy.hashCode() + scopeHash) * 31;
        int queryHash = B1.n0_2.l((this.section.hashCode() + policyHash) * 31, 31, this.query);
        // Each int field is added raw and then multiplied, so two snapshots differing only by
        // offset 0 versus 1 differ by 31 after this step.
        int offsetHash = ((((this.order.hashCode() + queryHash) * 31 + this.period) * 31 + this.format) * 31 + this.offset) * 31;
        return ((((this.rows.hashCode() + offsetHash) * 31 + this.total) * 31 + (this.more ? 1231 : 1237)) * 31 + this.gridIndex) * 31 + this.gridOffset;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sbW = new StringBuilder("JanLibrarySnapshot(scope=");
        sbW.append(this.scope);
        sbW.append(", policy=");
        sbW.append(this.policy);
        sbW.append(", section=");
        sbW.append(this.section);
        sbW.append(", query=");
        sbW.append(this.query);
        sbW.append(", order=");
        sbW.append(this.order);
        sbW.append(", period=");
        sbW.append(this.period);
        sbW.append(", format=");
        sbW.append(this.format);
        sbW.append(", offset=");
        sbW.append(this.offset);
        sbW.append(", rows=");
        sbW.append(this.rows);
        sbW.append(", total=");
        sbW.append(this.total);
        sbW.append(", more=");
        sbW.append(this.more);
        sbW.append(", gridIndex=");
        sbW.append(this.gridIndex);
        sbW.append(", gridOffset=");
        // The last field and the closing parenthesis are handed with the builder to B1.n0_2.r,
        // whose result is returned.
        return B1.n0_2.r(sbW, this.gridOffset, ")");
    }
}
