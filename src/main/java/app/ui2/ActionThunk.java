/*
 * Wraps one of six deferred actions behind the no-argument b() call, with kind choosing how first
 * and second are cast and used. Kinds 0 to 4 write a UI state or pass a value to a callback. Kind
 * 5 is set only by the two-argument constructor; it drives a reader loop and reports how the loop
 * ended to a connection. Every path that returns gives x4.y_2.a.
 */
package app.ui2;

import java.io.IOException;
import java.util.List;

import app.iptv.Title;

public final class ActionThunk implements K4.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in first, kind, second order, and kind must match the runtime types of first
     * and second, or b() throws ClassCastException.
     */
    public ActionThunk(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                P.Y_2 filterState = (P.Y_2) this.second;
                Object onFilterSelected = this.first;
                (filterState).setValue(onFilterSelected);
                return x4.y_2.a;
            }
            case 1: {
                K4.c_2 onOpenGuide = (K4.c_2) this.first;
                Title option = (Title) this.second;
                onOpenGuide.a(option);
                return x4.y_2.a;
            }
            case 2: {
                K4.c_2 callback = (K4.c_2) this.first;
                JanLiveCountry option2 = (JanLiveCountry) this.second;
                // Only the country's code reaches the callback, not the whole JanLiveCountry.
                callback.a(option2.code);
                return x4.y_2.a;
            }
            case 3: {
                K4.c_2 label = (K4.c_2) this.first;
                Object route = this.second;
                label.a(route);
                return x4.y_2.a;
            }
            case 4: {
                String part = (String) this.first;
                Object part2 = this.second;
                List selected = (List) ((P.Y_2) part2).getValue();
                // Membership of part picks the branch: with selected = ["news"] and part = "news",
                // m0 is used, otherwise o0, and both read the state again.
                if (selected.contains(part)) {
                    ((P.Y_2) part2).setValue(y4.m_2.m0((List) ((P.Y_2) part2).getValue(), part));
                } else {
                    ((P.Y_2) part2).setValue(y4.m_2.o0((List) ((P.Y_2) part2).getValue(), part));
                }
                return x4.y_2.a;
            }
            default: {
                final v5.n_2 connection = (v5.n_2) this.second;
                final v5.r_2 reader = (v5.r_2) this.first;
                // Reads frames until the stream ends; the codes passed on close depend on how reading stopped.
                try {
                    // The first read is made with true and must return true; otherwise the
                    // IOException thrown here lands in the catch that reports 2, 2.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    do {
                    } while (reader.b(false, this));
                } catch (IOException exception) {
                    connection.b(2, 2, exception);
                    p5.c_2.d(reader);
                    return x4.y_2.a;
                } catch (Throwable throwable) {
                    // Non-IO failures report 3, 3 and are rethrown, while an IOException is
                    // absorbed and b() returns normally; p5.c_2.d(reader) runs on every path.
                    connection.b(3, 3, null);
                    p5.c_2.d(reader);
                    throw throwable;
                }
                connection.b(1, 9, null);
                p5.c_2.d(reader);
                return x4.y_2.a;
            }
        }
    }

    public ActionThunk(v5.n_2 connection, v5.r_2 reader) {
        this.kind = 5;
        this.second = connection;
        this.first = reader;
    }
}
