/*
 * Adapts an Android view click to a stored G3.a_2 action: onClick calls action.a() for every kind
 * value, so kind never changes the behaviour.
 */
package app.player;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final G3.a_2 action;

    public ClickHandler(G3.a_2 action, int i) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.action.a();
                break;
            default:
                this.action.a();
                break;
        }
    }
}
