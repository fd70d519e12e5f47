// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under the made-up name focus.FocusOwnerImpl, with the
// host view that owns it (node.view): what project code reads of it is that view.
package focus;

import android.view.View;

public final class FocusOwnerImpl implements FocusOwner {
    public final Node node;

    public FocusOwnerImpl(View view) {
        this.node = new Node(view);
    }

    /** The owner (the AndroidComposeView) of the focus tree. */
    public static final class Node {
        public final View view;

        Node(View view) {
            this.view = view;
        }
    }
}
