/*
 * Turns one callback argument into a UI state update, with kind choosing the branch: an id string
 * (0), a Title (1 to 3) or a focus object (any other value). Every branch except the focus one
 * calls onAction.b() before it touches state. The focus branch writes the boolean from
 * focusState.a() first, then calls onAction.b() only when that boolean is true.
 */
package app.ui;

import app.iptv.Title;

import java.util.List;

public final class SelectionCallback implements K4.c_2 {
    public final int kind;
    public final K4.a_2 onAction;
    public final P.Y_2 state;

    public SelectionCallback(K4.a_2 onAction, P.Y_2 state, int i) {
        this.kind = i;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        P.Y_2 state = this.state;
        K4.a_2 onAction = this.onAction;
        switch (i) {
            case 0:
                String id = (String) obj;
                L4.k_2.e(id, "id");
                onAction.b();
                // The list from y4.m_2.o0 is written only when L4.k_2.a rejects the id against
                // y4.m_2.l0 of the current list. A matching id therefore leaves the state
                // untouched and makes no setValue call.
                if (!L4.k_2.a(y4.m_2.l0((List) state.getValue()), id)) {
                    state.setValue(y4.m_2.o0((List) state.getValue(), id));
                }
                return x4.y_2.a;
            case 1:
                Title title = (Title) obj;
                L4.k_2.e(title, "it");
                onAction.b();
                state.setValue(title);
                return x4.y_2.a;
            case 2:
                Title title2 = (Title) obj;
                L4.k_2.e(title2, "it");
                onAction.b();
                state.setValue(title2);
                return x4.y_2.a;
            case 3:
                Title title3 = (Title) obj;
                L4.k_2.e(title3, "it");
                onAction.b();
                state.setValue(title3);
                return x4.y_2.a;
            default:
                g0.q_2 focusState = (g0.q_2) obj;
                L4.k_2.e(focusState, "it");
                state.setValue(Boolean.valueOf(focusState.a()));
                if (focusState.a()) {
                    onAction.b();
                }
                return x4.y_2.a;
        }
    }
}
