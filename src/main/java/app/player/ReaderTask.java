/*
 * Runs one of six deferred actions when a() is called, chosen by kind. Kinds 0 and 2 store first
 * into the state held in second, kinds 1 and 3 pass second to the callback in first, and kind 4
 * updates a list of strings. The connection constructor sets kind 5, which drives a reader loop
 * and reports its outcome to the connection.
 */
package app.player;

import app.iptv2.Title;
import app.portal2.ChannelEntry;

import java.io.IOException;
import java.util.List;

public final class ReaderTask implements G3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReaderTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((M.c0_2) this.second).setValue((SelectionItem) this.first);
                return t3.y_2.a;
            case 1:
                ((G3.c_2) this.first).b((Title) this.second);
                return t3.y_2.a;
            case 2:
                ((M.c0_2) this.second).setValue((List) this.first);
                return t3.y_2.a;
            case 3:
                ((G3.c_2) this.first).b((ChannelEntry) this.second);
                return t3.y_2.a;
            case 4:
                String str = (String) this.first;
                M.c0_2 listState = (M.c0_2) this.second;
                List list = (List) listState.getValue();
                // Toggles the string in the stored list
                listState.setValue(list.contains(str) ? u3.m_2.g0((List) listState.getValue(), str) : u3.m_2.i0((List) listState.getValue(), str));
                return t3.y_2.a;
            default:
                q4.r_2 reader = (q4.r_2) this.first;
                q4.n_2 connection = (q4.n_2) this.second;
                try {
                    // The first read is called with true and must succeed, or the loop never
                    // starts; later reads repeat with false until one returns false.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.a(false, this)) {
                    }
                } catch (IOException e) {
                    connection.a(2, 2, e);
                    // k4.b_2.d(reader) runs on each of the three exit paths. An IOException is
                    // reported and swallowed, while any other failure is reported with its own
                    // codes and then rethrown.
                    k4.b_2.d(reader);
                    return t3.y_2.a;
                } catch (Throwable th) {
                    connection.a(3, 3, null);
                    k4.b_2.d(reader);
                    throw th;
                }
                connection.a(1, 9, null);
                k4.b_2.d(reader);
                return t3.y_2.a;
        }
    }

    public ReaderTask(q4.n_2 connection, q4.r_2 reader) {
        this.kind = 5;
        this.second = connection;
        this.first = reader;
    }
}
