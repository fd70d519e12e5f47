/*
 * Sends the user to the system notification settings for this app and, if starting the activity
 * throws, writes a fallback instruction into statusState. Variant 0 and every other value build
 * the same Intent; they differ only in the Spanish fallback text.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationSettingsAction implements Function0 {
    public final int variant;
    public final Context context;
    public final P.Y_2 statusState;

    public NotificationSettingsAction(Context context, P.Y_2 mutableState, int i5) {
        this.variant = i5;
        this.context = context;
        this.statusState = mutableState;
    }

    @Override
    public final Object invoke() {
        Intent notify;

        switch (this.variant) {
            case 0: {
                Unit unit = Unit.INSTANCE;

                int sdkInt = Build.VERSION.SDK_INT;
                Context appContext = context;

                // API 26 and up open the per-app notification screen, naming the app in the
                // APP_PACKAGE extra. Older levels open the app details screen from a package: URI,
                // for example package:x.y for a package named x.y.
                if (sdkInt >= 26) {
                    notify = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", appContext.getPackageName());
                } else {
                    notify = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + appContext.getPackageName()));
                }

                Object result;
                // Any Throwable from startActivity, such as ActivityNotFoundException when nothing
                // handles the Intent, becomes a failure value instead of leaving invoke.
                try {
                    appContext.startActivity(notify);
                    result = unit;
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }

                // statusState changes only when x4.l_2.a returns non-null for result; a successful
                // start leaves it untouched.
                if (x4.l_2.a(result) != null) {
                    statusState.setValue("Abre Ajustes de Android y busca Notificaciones de JAN.");
                }

                return unit;
            }
            // Every variant other than 0 lands here.
            default: {
                Unit unit2 = Unit.INSTANCE;

                int sdkInt2 = Build.VERSION.SDK_INT;
                Context appContext2 = context;
                if (sdkInt2 >= 26) {
                    notify = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", appContext2.getPackageName());
                } else {
                    notify = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + appContext2.getPackageName()));
                }

                Object result2;
                try {
                    appContext2.startActivity(notify);
                    result2 = unit2;
                } catch (Throwable t) {
                    result2 = ResultKt.createFailure(t);
                }

                if (x4.l_2.a(result2) != null) {
                    statusState.setValue("Abre los ajustes de Android y permite las notificaciones de JAN.");
                }

                return unit2;
            }
        }
    }
}
