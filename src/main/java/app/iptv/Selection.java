/*
 * Pairs a SQL string with its argument list as a value object that is compared and hashed on both
 * parts.
 */
package app.iptv;

import java.util.ArrayList;

public final class Selection {
    public final String sql;
    public final ArrayList args;

    /**
     * args is stored as given without a check, yet equals and hashCode call its methods directly,
     * so it must be non-null.
     */
    public Selection(String sql, ArrayList args) {
        L4.k_2.e(sql, "sql");
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof Selection) && L4.k_2.a(this.sql, ((Selection) other).sql) && this.args.equals(((Selection) other).args));
    }

    @Override
    public final int hashCode() {
        return this.args.hashCode() + (this.sql.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Selection(sql=" + this.sql + ", args=" + this.args + ")";
    }
}
