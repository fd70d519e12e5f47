/*
 * Three shared a_2 holders, each with its own fixed key, wrapping the later-default label, the
 * new-version heading and the update label.
 */
package app.update.ui;

import U.a_2;

public abstract class UpdateDialogLambdas {
    public static final a_2 laterButtonLambda = new a_2(-844245117, UpdateDialogButtons.BUTTON_LATER_DEFAULT, false);
    public static final a_2 newVersionLambda = new a_2(-1828697592, NewVersionNotificationLambda.INSTANCE, false);
    public static final a_2 updateButtonLambda = new a_2(2065300980, UpdateDialogButtons.BUTTON_UPDATE, false);
}
