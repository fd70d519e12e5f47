/*
 * Answers, as a Boolean, whether the records table holds a row with a given id. As in
 * CategoryLoader, j makes a copy bound to the database argument and i runs l on that copy.
 */
package app.iptv2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class RecordExistsQuery extends z3.i_2 implements G3.e_2 {
    public final String recordId;
    public Object database;

    public RecordExistsQuery(String str, x3.d_2 continuation) {
        super(2, continuation);
        this.recordId = str;
    }

    @Override
    public final Object i(Object object, Object object2) {
        return ((RecordExistsQuery) j((SQLiteDatabase) object, (x3.d_2) object2)).l(t3.y_2.a);
    }

    @Override
    public final x3.d_2 j(Object object, x3.d_2 continuation) {
        RecordExistsQuery recordExistsQueryCreate = new RecordExistsQuery(this.recordId, continuation);
        recordExistsQueryCreate.database = object;
        return recordExistsQueryCreate;
    }

    @Override
    public final Object l(Object result) {
        t3.a_2.e(result);
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.database;
        // The id goes in as a bind argument and LIMIT 1 stops at the first row; moveToFirst is
        // true only when a row came back.
        Cursor cursorRawQuery = sQLiteDatabase.rawQuery("SELECT 1 FROM records WHERE id = ? LIMIT 1", new String[]{this.recordId});
        Boolean boolValueOf;
        try {
            boolValueOf = cursorRawQuery.moveToFirst();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The cursor reaches r4.m_2.z on both paths, with the throwable on failure and
                // null on success.
                r4.m_2.z(cursorRawQuery, th);
            }
        }
        r4.m_2.z(cursorRawQuery, null);
        return boolValueOf;
    }
}
