/*
 * Holds one shared a_2 built around the notification-settings label instance.
 */
package app.update.ui;

import U.a_2;

public abstract class NotificationSettingsLambda {
    public static final a_2 lambda = new a_2(1945240586, UpdateDialogButtons.BUTTON_NOTIFICATION_SETTINGS, false);
}
