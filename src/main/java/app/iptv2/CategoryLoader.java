/*
 * Lists the distinct categories that hold at least one record passing a policy filter for a key,
 * reading an open SQLiteDatabase and memoizing each list in the catalog's categoryCache. j makes a
 * copy with the database bound to it, i runs l on that copy, and l checks the cache before it
 * builds and runs the query.
 */
package app.iptv2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryLoader extends z3.i_2 implements G3.e_2 {
    public final ObservedPolicy filter;
    public final String key;
    public final LocalCatalog repository;
    /**
     * Set only on the copy made by j, and l casts it to SQLiteDatabase, so l must run on such a
     * copy.
     */
    public Object database;

    public CategoryLoader(LocalCatalog localCatalog, ObservedPolicy observedPolicy, String str, x3.d_2 continuation) {
        super(2, continuation);
        this.filter = observedPolicy;
        this.key = str;
        this.repository = localCatalog;
    }

    @Override
    public final Object i(Object object, Object object2) {
        return ((CategoryLoader) j((SQLiteDatabase) object, (x3.d_2) object2)).l(t3.y_2.a);
    }

    @Override
    public final x3.d_2 j(Object object, x3.d_2 continuation) {
        CategoryLoader loadCategories = new CategoryLoader(this.repository, this.filter, this.key, continuation);
        loadCategories.database = object;
        return loadCategories;
    }

    @Override
    public final Object l(Object result) {
        t3.a_2.e(result);
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.database;
        // The cache key and the SQL filter both use this rebuilt policy, so a cached list matches
        // the filter a fresh query would apply.
        ObservedPolicy observedPolicyWithBlocked = ObservedPolicy.withBlocked(this.filter, u3.m_2.v0((Iterable) this.filter.blocked));
        CategoryKey categoryKey = new CategoryKey(this.key, observedPolicyWithBlocked);
        LocalCatalog localCatalog = this.repository;
        List category = (List) localCatalog.categoryCache.get(categoryKey);
        if (category != null) {
            return category;
        }
        Selection2 selection = LocalCatalog.buildFilter(localCatalog, sQLiteDatabase, observedPolicyWithBlocked, this.key, 248);
        String str = selection.sql;
        // Joining through memberships to records keeps only categories with a matching record,
        // DISTINCT collapses repeats when several records share one, the LEFT JOIN keeps
        // parentless categories with p.name null, and the id tiebreak orders equal names.
        String str2 = "SELECT DISTINCT c.id, c.name, c.parent_id, p.name FROM categories c JOIN memberships m ON m.category_id = c.id JOIN records r ON r.id = m.record_id LEFT JOIN categories p ON p.id = c.parent_id WHERE " + str + " ORDER BY c.name COLLATE NOCASE, c.id";
        ArrayList arrayList = selection.args;
        Cursor cursorRawQuery = sQLiteDatabase.rawQuery(str2, (String[]) arrayList.toArray(new String[0]));
        v3.b_2 categories;
        try {
            v3.b_2 builder = i3.c_2.m();
            while (cursorRawQuery.moveToNext()) {
                String string = cursorRawQuery.getString(1);
                String nullableString = LocalCatalog.getNullableString(cursorRawQuery, 3);
                String string2 = cursorRawQuery.getString(0);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Intrinsics.checkNotNull(string);
                String nullableString2 = LocalCatalog.getNullableString(cursorRawQuery, 2);
                String label;
                // A parent name that passes the r1 check gives parent, a middle dot and child,
                // e.g. Sports with Football gives "Sports · Football"; otherwise the label is the
                // bare name.
                if (nullableString != null && !P3.o_2.r1(nullableString)) {
                    label = nullableString + " · " + string;
                } else {
                    label = string;
                }
                Intrinsics.checkNotNull(label);
                builder.add(new ObservedCategory(string2, string, nullableString2, label));
            }
            categories = i3.c_2.h(builder);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                r4.m_2.z(cursorRawQuery, th);
            }
        }
        r4.m_2.z(cursorRawQuery, null);
        // Stored only after every row was read.
        localCatalog.categoryCache.put(categoryKey, categories);
        return categories;
    }
}
