/*
 * A step that the player view's factory (app/ui2/PlayerViewFactory.kt) posts on the view it has
 * built, so it runs once the view is in place; the kind says which step (17: first focus).
 */
package app.view;

import android.view.View;

public final class PostAction implements Runnable {
    public final View view;
    public final int kind;
    public final P.Y_2 state;

    public PostAction(View view, int kind, P.Y_2 state) {
        this.view = view;
        this.kind = kind;
        this.state = state;
    }

    /** The view takes the focus unless state is set (the track list is open over it and holds the focus). */
    @Override
    public final void run() {
        if (!Boolean.TRUE.equals(this.state.getValue())) {
            this.view.requestFocus();
        }
    }
}
