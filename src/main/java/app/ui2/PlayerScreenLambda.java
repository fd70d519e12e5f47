/*
 * Packages the arguments of one of two composable screen calls into a two-argument function so the
 * composition runtime can call it back later. The App constructor sets kind 1 and routes to
 * PlayerScreen, and the payment constructor sets kind 0 and routes to PaymentScreen. Both
 * constructors fill the same loosely typed fields, and invoke casts them back to the types that
 * the chosen constructor stored.
 */
package app.ui2;

import app.iptv.JanPaymentOrder;
import app.iptv.JanPaymentStatus;
import base.FunctionType;
import base.Unit;
import co.privinor.iptv.App;
import functions.BinaryFunction;
import functions.Clock;
import functions.Transform;
import runtime.ComposeUtils;
import runtime.Composer;
import screens.PlayerScreens;

public final class PlayerScreenLambda implements BinaryFunction {
    /**
     * Selects the screen in invoke. Only 0 and 1 are ever assigned, and every value other than 0
     * takes the PlayerScreen path.
     */
    public final int kind;
    /**
     * Holds the App for kind 1 and the JanPaymentOrder for kind 0. The navigator field likewise
     * holds a Transform or a JanPaymentStatus.
     */
    public final Object player;
    public final boolean fullscreen;
    public final boolean controlsVisible;
    public final Object navigator;
    public final FunctionType leftSlot;
    public final FunctionType rightSlot;
    public final int flags;

    public PlayerScreenLambda(App app, boolean fullscreen, boolean controlsVisible, Transform navigator, BinaryFunction leftSlot, Transform rightSlot, int flags) {
        this.kind = 1;
        this.player = app;
        this.fullscreen = fullscreen;
        this.controlsVisible = controlsVisible;
        this.navigator = navigator;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low bit is forced on before ComposeUtils.updateFlags, and the second invoke
                // argument is never read on either path.
                int changed = ComposeUtils.updateFlags(this.flags | 1);
                PlayerScreens.PaymentScreen((JanPaymentOrder) this.player, (JanPaymentStatus) this.navigator, this.fullscreen, this.controlsVisible, (Clock) this.leftSlot, (Clock) this.rightSlot, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ComposeUtils.updateFlags(this.flags | 1);
                PlayerScreens.PlayerScreen((App) this.player, this.fullscreen, this.controlsVisible, (Transform) this.navigator, (BinaryFunction) this.leftSlot, (Transform) this.rightSlot, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public PlayerScreenLambda(JanPaymentOrder janPaymentOrder, JanPaymentStatus janPaymentStatus, boolean fullscreen, boolean controlsVisible, Clock leftSlot, Clock rightSlot, int flags) {
        this.kind = 0;
        this.player = janPaymentOrder;
        this.navigator = janPaymentStatus;
        this.fullscreen = fullscreen;
        this.controlsVisible = controlsVisible;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.flags = flags;
    }
}
