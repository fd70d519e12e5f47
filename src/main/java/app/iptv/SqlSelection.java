/*
 * Pairs an SQL selection string with its argument list. Equality and hashing use both, so PageKey
 * values built from equal selections compare equal.
 */
package app.iptv;

import java.util.ArrayList;

import L4.Intrinsics;

public final class SqlSelection {
    public final ArrayList<String> args;
    public final String sql;

    public SqlSelection(String sql, ArrayList<String> args) {
        Intrinsics.e(sql, "sql");
        this.sql = sql;
        // Args is stored as given and must be non-null, since equals and hashCode call it
        // directly; ArrayList equality compares elements in order.
        this.args = args;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SqlSelection)) {
            return false;
        }
        SqlSelection sqlSelection = (SqlSelection) obj;
        if (!Intrinsics.a(this.sql, sqlSelection.sql) || !this.args.equals(sqlSelection.args)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.args.hashCode() + (this.sql.hashCode() * 31);
    }

    public final String toString() {
        return "Selection(sql=" + this.sql + ", args=" + this.args + ")";
    }
}
