/*
 * Computes a trial reminder once and records it. When run, o checks the reminder state and, if it
 * is still null, gathers the trial status, trial data, server clock, elapsed realtime and the day
 * stored for the current user. It passes these to N4.a_2.J. A non-null result has its serverDay
 * saved to preferences and is put in the reminder state, so later runs find it set and do nothing.
 * m copies every field into a new instance for a given continuation, and h calls m before running
 * o.
 */
package app.ui2;

import android.os.SystemClock;

import app.iptv.TrialReminderKt;
import app.iptv.JanGuestReminder;
import app.iptv.JanGuestServerClock;
import app.iptv.Repository;
import app.iptv.JanSubscription;
import app.iptv.JanTrial;
import co.privinor.iptv.App;

public final class ReminderCoroutine extends D4.j_2 implements K4.e_2 {

    public final boolean $isDark;
    public final P.Y_2 $isLoggedIn;
    public final P.Y_2 $planState;
    public final P.Y_2 $reminderState;
    public final P.Y_2 $subscriptionState;
    public final App app;

    public ReminderCoroutine(boolean isDark, App app, P.Y_2 mutableState, P.Y_2 mutableState2, P.Y_2 mutableState3, P.Y_2 mutableState4, B4.d_2 continuation) {
        super(2, continuation);
        this.$isDark = isDark;
        this.app = app;
        this.$reminderState = mutableState;
        this.$isLoggedIn = mutableState2;
        this.$subscriptionState = mutableState3;
        this.$planState = mutableState4;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        P.Y_2 mutableState = this.$reminderState;
        P.Y_2 mutableState2 = this.$planState;
        return new ReminderCoroutine(this.$isDark, this.app, mutableState, this.$isLoggedIn, this.$subscriptionState, mutableState2, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ReminderCoroutine) m((B4.d_2) obj2, (W4.v_2) obj)).o(x4.y_2.a);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        // An existing reminder stops all work, so the preference write and state update happen at
        // most until one is set.
        if (((JanGuestReminder) this.$reminderState.getValue()) == null) {
            boolean onTrial;
            // onTrial is true only when the user is logged in and L4.k_2.a matches the
            // subscription status against "trial". A null subscription passes null as the status.
            if (((Boolean) this.$isLoggedIn.getValue()).booleanValue()) {
                JanSubscription subscription = (JanSubscription) this.$subscriptionState.getValue();
                onTrial = L4.k_2.a(subscription != null ? subscription.accessType : null, "trial");
            } else {
                onTrial = false;
            }
            // The subscription is read again without the login check, so trial comes from any
            // subscription present and is null when there is none.
            JanSubscription current = (JanSubscription) this.$subscriptionState.getValue();
            JanTrial trial = current != null ? current.trial : null;
            JanGuestServerClock serverClock = (JanGuestServerClock) this.$planState.getValue();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Repository repository = this.app.repository();
            String key = t2.E_2.m("reminder_", s0.c_2.M(repository.currentUser()));
            // A missing preference entry yields null, and that null is what N4.a_2.J receives as
            // the stored day.
            String storedDay = repository.prefs.getString(key, null);
            // The order of arguments must match: onTrial, the dark flag, trial, server clock,
            // elapsed realtime in milliseconds, then the stored day.
            JanGuestReminder reminder = TrialReminderKt.guestReminder(onTrial, this.$isDark, trial, serverClock, elapsedRealtime, storedDay);
            if (reminder != null) {
                Repository repository2 = this.app.repository();
                String serverDay = reminder.serverDay;
                // Remember the day this reminder was shown for the current user.
                repository2.prefs.edit().putString("reminder_" + s0.c_2.M(repository2.currentUser()), serverDay).apply();
                this.$reminderState.setValue(reminder);
            }
        }
        return x4.y_2.a;
    }
}
