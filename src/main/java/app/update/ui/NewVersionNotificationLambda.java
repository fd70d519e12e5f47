/*
 * Shared stateless callback that passes a fixed new-version heading to X1_2.b, or calls Q instead.
 */
package app.update.ui;

import J.X1_2;

import M.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewVersionNotificationLambda implements Function2 {
    public static final NewVersionNotificationLambda INSTANCE = new NewVersionNotificationLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        p_2 composer = (p_2) p1;
        // Takes the Q path only when the low two bits equal 2 and B() is true; for example 6
        // qualifies, 7 does not.
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            X1_2.b("Nueva versión de JAN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
