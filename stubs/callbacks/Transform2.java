// Stand-in for the app's notification-setting callbacks that R8 merged under the made-up name callbacks.Transform2
// (their G3 form is app/iptv2/MultiActionCallback.java, cases 5 and 6); app/checkout/CheckoutHelpers.java builds it.
/*
 * The callbacks of the two notification settings. Kinds 3 (trial reminder) and 11 (update notices)
 * take the notification-permission result: a refusal, or an enable that fails, leaves a message
 * in the message state, success clears it. Kinds 4 and 12 are the DisposableEffect blocks that
 * observe the lifecycle owner and bring the shown state up to date on every resume.
 */
package callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.iptv.GuestReminder;
import app.update.ScheduleStep;

public final class Transform2 implements K4.c_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public Transform2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object a(Object arg) {
        switch (kind) {
            case 3: {
                GuestReminder reminder = (GuestReminder) first;
                String message = null;
                if (!(Boolean) arg) {
                    message = "Los avisos siguen desactivados. Puedes permitirlos en los ajustes de Android.";
                } else if (!reminder.setEnabled(true)) {
                    message = "No se pudo programar. El recordatorio dentro de JAN sigue disponible.";
                }
                ((P.Y_2) second).setValue(message);
                return x4.y_2.a;
            }
            case 11: {
                ScheduleStep notices = (ScheduleStep) first;
                String message = null;
                if (!(Boolean) arg) {
                    message = "Los avisos siguen desactivados. Puedes permitirlos en los ajustes de Android.";
                } else if (!notices.setEnabled(true)) {
                    message = "Android no permiti\u00f3 programar los avisos. Puedes buscar actualizaciones manualmente.";
                }
                ((P.Y_2) second).setValue(message);
                return x4.y_2.a;
            }
            default: {
                // Kinds 4 and 12: first is the lifecycle owner, second the reminder or the notices.
                LifecycleOwner owner = (LifecycleOwner) first;
                Object target = second;
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        if (target instanceof GuestReminder) {
                            ((GuestReminder) target).updateJob();
                        } else {
                            ((ScheduleStep) target).reschedule();
                        }
                    }
                };
                owner.getLifecycle().addObserver(observer);
                return (P.E_2) () -> owner.getLifecycle().removeObserver(observer);
            }
        }
    }
}
