/*
 * Pairs a selection string with its list of arguments and treats two instances as equal when both
 * parts match.
 */
package app.iptv2;

import java.util.ArrayList;

public final class Selection {

    public final String sql;

    public final ArrayList args;

    public Selection(String sql, ArrayList args) {
        this.sql = sql;
        this.args = args;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) other;
        // Calls equals on both fields directly, so sql and args must be non-null here and in
        // hashCode.
        return this.sql.equals(selection.sql) && this.args.equals(selection.args);
    }

    public final int hashCode() {
        // Example: the hash is sql.hashCode() * 31 plus args.hashCode().
        return this.args.hashCode() + (this.sql.hashCode() * 31);
    }

    public final String toString() {
        return "Selection(sql=" + this.sql + ", args=" + this.args + ")";
    }
}
