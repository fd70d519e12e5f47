/*
 * Runs one of two actions chosen by index. For 0 and 1 it forwards a record id only when the app's
 * current session key matches the stored value. For any other index it clears a state and passes a
 * channel option and a family key to a two-argument callback. The field names fit cases 0 and 1,
 * while the default case casts the same fields to other types.
 */
package app.ui2;

import co.privinor.iptv.App;
import app.iptv.ObservedRecord;
import app.iptv.ChannelOption;

public final class AccessCheckAction implements K4.a_2 {
    public final int index;
    public final Object expectedName;
    public final Object app;
    public final Object callback;
    public final Object result;

    public AccessCheckAction(Object o1, Object o2, Object o3, Object o4, int i) {
        index = i;
        expectedName = o1;
        app = o2;
        callback = o3;
        result = o4;
    }

    @Override
    public final Object b() {
        switch (index) {
            case 0: {
                String sessionKey = ((App) app).getSessionKey();
                // The key is read fresh on every call, so the id is passed to the callback only if
                // L4.k_2.a returns true for the stored value and the current key.
                if (L4.k_2.a((String) expectedName, sessionKey)) {
                    ((K4.c_2) callback).a(((ObservedRecord) result).id);
                }
                return x4.y_2.a;
            }
            case 1: {
                String sessionKey = ((App) app).getSessionKey();
                if (L4.k_2.a((String) expectedName, sessionKey)) {
                    ((K4.c_2) callback).a(((ObservedRecord) result).id);
                }
                return x4.y_2.a;
            }
            default: {
                ((P.Y_2) result).setValue(null);
                String familyKey = ((LiveSelection) callback).familyKey;
                ((K4.e_2) expectedName).h((ChannelOption) app, familyKey);
                return x4.y_2.a;
            }
        }
    }
}
