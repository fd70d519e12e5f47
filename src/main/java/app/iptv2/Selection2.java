/*
 * Value pairing an SQL WHERE fragment with the bind arguments it needs, built by
 * LocalCatalog.buildFilter and run by CategoryLoader. Equality over both fields lets it serve as a
 * map key, as in SelectionCache, as long as args is not changed afterwards, since that alters its
 * hash.
 */
package app.iptv2;

import java.util.ArrayList;

public final class Selection2 {
    public final String sql;
    public final ArrayList args;

    public Selection2(String str, ArrayList arrayList) {
        this.sql = str;
        this.args = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection2)) {
            return false;
        }
        Selection2 selection2 = (Selection2) obj;
        return this.sql.equals(selection2.sql) && this.args.equals(selection2.args);
    }

    @Override
    public final int hashCode() {
        return this.args.hashCode() + (this.sql.hashCode() * 31);
    }

    public final String toString() {
        return "Selection(sql=" + this.sql + ", args=" + this.args + ")";
    }
}
