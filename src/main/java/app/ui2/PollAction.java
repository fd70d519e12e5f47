/*
 * Runs on each poll tick. When paused holds true and the player settings are enabled, it launches
 * a refresh with fixed arguments. Then, when readFlag reports true for idle, it
 * increments the counter by one. Both variant branches run the same steps, so variant does not
 * change the outcome.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.iptv.ChannelRepository;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PollAction implements Function0 {
    public final int variant;
    public final App app;
    public final MutableState paused;
    public final MutableState idle;
    public final P.c0_2 now;

    public PollAction(App app, MutableState paused, MutableState idle, P.c0_2 now, int variant) {
        this.variant = variant;
        this.app = app;
        this.paused = paused;
        this.idle = idle;
        this.now = now;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // paused must hold a non-null Boolean, since unboxing a null throws
                // NullPointerException.
                if (((Boolean) this.paused.getValue()).booleanValue()) {
                    ChannelRepository playerSettings = this.app.getPlayerSettings();
                    if (playerSettings.enabled) {
                        ChannelRepository.launchRefresh$default(playerSettings, false, true, true, 1);
                    }
                }
                if (CatalogScreens.readFlag(this.idle)) {
                    P.c0_2 counter = this.now;
                    // The counter is read through k and written back through l plus one, so 4
                    // becomes 5. This step runs whether or not a refresh was launched.
                    counter.l(counter.k() + 1);
                }
                break;
            default:
                if (((Boolean) this.paused.getValue()).booleanValue()) {
                    ChannelRepository playerSettings = this.app.getPlayerSettings();
                    if (playerSettings.enabled) {
                        ChannelRepository.launchRefresh$default(playerSettings, false, true, true, 1);
                    }
                }
                if (CatalogScreens.readFlag(this.idle)) {
                    P.c0_2 counter = this.now;
                    counter.l(counter.k() + 1);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
