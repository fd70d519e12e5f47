/*
 * Holds one shared a_2 built around the BUTTON_LATER label instance.
 */
package app.update.ui;

import U.a_2;

public abstract class LaterButtonLambda {
    public static final a_2 lambda = new a_2(-11829842, UpdateDialogButtons.BUTTON_LATER, false);
}
